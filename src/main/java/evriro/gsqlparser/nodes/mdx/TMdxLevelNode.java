/*
 * Object node that adds nothing to the name and alias fields it inherits. Its visitor methods call
 * preVisit and postVisit on this node only and never visit the two identifiers.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMdxLevelNode extends TMdxObjectNode {
    public TMdxLevelNode() {
    }

    public void init(Object arg1, Object arg2) {
        super.init(arg1, arg2);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

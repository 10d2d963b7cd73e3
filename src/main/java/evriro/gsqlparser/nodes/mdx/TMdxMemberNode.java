/*
 * Object node carrying the inherited name and alias. All three visitor methods make the same
 * preVisit and postVisit pair on this node and never descend into the identifiers.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMdxMemberNode extends TMdxObjectNode {
    public TMdxMemberNode() {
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

    /**
     * Behaves exactly like acceptChildren.
     */
    public void acceptChildrenChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

/*
 * Holds the single source token passed to init and returns it through getDoubleToken. Both visitor
 * methods call only preVisit and postVisit on this node.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMdxFloatConstNode extends TMdxConstNode {
    public TMdxFloatConstNode() {
    }

    private TSourceToken doubleToken;

    /**
     * Casts the argument to TSourceToken. Until init runs, getDoubleToken returns null.
     */
    public void init(Object arg1) {
        doubleToken = (TSourceToken) arg1;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public TSourceToken getDoubleToken() {
        return doubleToken;
    }
}

/*
 * Holds the single source token passed to init and reads it back through getIntToken. Visiting
 * calls preVisit and postVisit on this node and nothing else.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMdxIntegerConstNode extends TMdxConstNode {
    public TMdxIntegerConstNode() {
    }

    private TSourceToken intToken;

    /**
     * Casts the argument to TSourceToken, so a value of another type raises ClassCastException.
     */
    public void init(Object arg1) {
        intToken = (TSourceToken) arg1;
    }

    public TSourceToken getIntToken() {
        return intToken;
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

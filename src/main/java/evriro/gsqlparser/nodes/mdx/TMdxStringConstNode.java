/*
 * Holds the single source token given to init and returns it from getStringToken. Both visitor
 * methods call preVisit and postVisit on this node without further traversal.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMdxStringConstNode extends TMdxConstNode {
    private TSourceToken stringToken;

    public TMdxStringConstNode() {
    }

    /**
     * Until init runs, getStringToken returns null.
     */
    public void init(Object arg1) {
        this.stringToken = (TSourceToken) arg1;
    }

    public TSourceToken getStringToken() {
        return stringToken;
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

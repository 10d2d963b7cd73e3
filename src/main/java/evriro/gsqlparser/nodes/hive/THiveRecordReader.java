/*
 * Parse-tree node wrapping the string-literal token of a Hive record reader clause; init casts and
 * stores the token, getStringLiteral returns it, and visitors see only this node through preVisit
 * and postVisit.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveRecordReader extends TParseTreeNode {
    private TSourceToken stringLiteral;

    public TSourceToken getStringLiteral() {
        return stringLiteral;
    }

    public void init(Object stringLiteral){
        this.stringLiteral = (TSourceToken)stringLiteral;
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

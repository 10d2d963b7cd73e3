/*
 * Leaf node whose two visit methods each just call preVisit and then postVisit on itself.
 */
package evriro.gsqlparser.nodes;

public class TKeyValueSqlNode extends TParseTreeNode {
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

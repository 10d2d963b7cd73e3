/*
 * Wraps a list of order-by items: doParse passes the list on for parsing, and acceptChildren walks
 * it between preVisit and postVisit.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

public class TOrderBy extends TParseTreeNode {
    private TOrderByItemList items;

    public void init(Object items) {
        this.items = (TOrderByItemList) items;
    }

    /**
     * Appends an item given as text to the clause's text.
     */
    public void addOrderByItem(String item) {
        // Only the node's text changes, for example "a" plus "b" gives "a, b"; the items list
        // stays as it was, so doParse and visitors do not see the added item.
        setString(toString() + ", " + item);
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        // The list is always parsed as an ORDER BY clause, whatever plocation is passed in; a node
        // whose init was never called has no items and parses nothing.
        if (items != null) items.doParse(psql, ESqlClause.orderby);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (items != null) items.acceptChildren(v);
        v.postVisit(this);
    }
}

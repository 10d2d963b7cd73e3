package evriro.gsqlparser.nodes;

import evriro.gsqlparser.stmt.TSelectSqlStatement;

/**
 * OPENQUERY(linked_server, 'query'). The subquery is the select parsed from the query text;
 * it stays null until that text is parsed (not done yet).
 */
public class TOpenQuery extends TParseTreeNode {
    /**
     * acceptChildren visits both fields when set; accept visits only this node.
     */
    private TObjectName linkedServer;
    private TSelectSqlStatement subquery;

    public TSelectSqlStatement getSubquery() {
        return subquery;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (linkedServer != null) linkedServer.acceptChildren(v);
        if (subquery != null) subquery.acceptChildren(v);
        v.postVisit(this);
    }
}

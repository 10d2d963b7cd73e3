/*
 * Holds the START WITH condition and the CONNECT BY clauses of a hierarchical query, and passes
 * analysis and visiting on to them. init takes the CONNECT BY list before the START WITH
 * condition. doParse and acceptChildren both handle START WITH first, whatever order the query
 * text used. Either part may be null and is then skipped.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hierarchical query clause: START WITH condition and CONNECT BY [NOCYCLE] condition, in either
 * order.
 */
public class THierarchical extends TParseTreeNode {
    private TPTNodeList<TConnectByClause> connectByList;
    private TExpression startWithClause;

    public TPTNodeList<TConnectByClause> getConnectByList() {
        return connectByList;
    }

    /**
     * The condition of START WITH, or null.
     */
    public TExpression getStartWithClause() {
        return startWithClause;
    }

    public void init(Object connectByList, Object startWithClause) {
        this.connectByList = (TPTNodeList<TConnectByClause>) connectByList;
        this.startWithClause = (TExpression) startWithClause;
    }

    /**
     * Both parts are analyzed in the caller's clause location; TGroupBy, by contrast, substitutes
     * its own locations.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (startWithClause != null) startWithClause.doParse(psql, plocation);
        if (connectByList != null) connectByList.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (startWithClause != null) startWithClause.acceptChildren(v);
        if (connectByList != null) connectByList.acceptChildren(v);
        v.postVisit(this);
    }
}

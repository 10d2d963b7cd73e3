/*
 * Keeps the rows of a VALUES list as a single node list and passes both column linking and
 * visiting on to that list.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * VALUES (row), ...: a query or a FROM item made of rows of values.
 */
public class TValueClause extends TParseTreeNode {
    private TPTNodeList<TExpressionList> rows;

    public TPTNodeList<TExpressionList> getRows() {
        return rows;
    }

    /**
     * rows must be set here before doParse or acceptChildren runs, because both use it without a
     * null check.
     */
    public void init(Object rows) {
        this.rows = (TPTNodeList<TExpressionList>) rows;
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        rows.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        rows.acceptChildren(v);
        v.postVisit(this);
    }
}

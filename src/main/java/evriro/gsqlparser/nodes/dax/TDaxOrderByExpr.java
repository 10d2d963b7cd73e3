package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.dax.TDaxStmt;

/**
 * One ordering argument of TOPN, SAMPLE or SUBSTITUTEWITHINDEX: an expression and an optional
 * order token (null when absent).
 */
public class TDaxOrderByExpr extends TParseTreeNode {
    /**
     * Must be non-null: doParse and acceptChildren use it unchecked.
     */
    private TParseTreeNode orderByExpr;
    private TSourceToken sortOrder;

    public TParseTreeNode getOrderByExpr() {
        return orderByExpr;
    }

    public TSourceToken getSortOrder() {
        return sortOrder;
    }

    /**
     * Leaves sortOrder null; only the two-argument form sets it.
     */
    public void init(Object arg1) {
        orderByExpr = (TParseTreeNode) arg1;
    }

    public void init(Object arg1, Object arg2) {
        init(arg1);
        sortOrder = (TSourceToken) arg2;
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        ((TDaxStmt) psql).parseDaxOperand(orderByExpr, plocation);
    }

    /**
     * The visitor has no overload for this node, so only the expression is visited.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        // No pre or post visit happens for this node itself; the sort token is never visited.
        orderByExpr.acceptChildren(v);
    }
}

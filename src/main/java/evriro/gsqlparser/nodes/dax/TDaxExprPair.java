/*
 * Holds two DAX operands and an optional sort token, all filled by init. doParse hands the first
 * and then the second operand to the statement's parseDaxOperand, so psql must be a TDaxStmt or
 * the cast throws ClassCastException; acceptChildren visits the operands in the same order between
 * this node's pre and post visits.
 */
package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.dax.TDaxStmt;

/**
 * Two expressions compared as a pair, with an optional sort order token (null when absent), as in
 * the arguments of ISONORAFTER.
 */
public class TDaxExprPair extends TParseTreeNode {
    private TParseTreeNode firstExpr;
    private TParseTreeNode secondExpr;
    private TSourceToken sortOrder;

    public TParseTreeNode getFirstExpr() {
        return firstExpr;
    }

    public TParseTreeNode getSecondExpr() {
        return secondExpr;
    }

    public TSourceToken getSortOrder() {
        return sortOrder;
    }

    public void init(Object arg1, Object arg2) {
        firstExpr = (TParseTreeNode) arg1;
        secondExpr = (TParseTreeNode) arg2;
    }

    /**
     * Reuses the two-argument init, then stores the token; after the two-argument form alone,
     * sortOrder stays null.
     */
    public void init(Object arg1, Object arg2, Object arg3) {
        init(arg1, arg2);
        sortOrder = (TSourceToken) arg3;
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        ((TDaxStmt) psql).parseDaxOperand(firstExpr, plocation);
        ((TDaxStmt) psql).parseDaxOperand(secondExpr, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Both operands must be set before a child walk, since a null one throws
        // NullPointerException here.
        firstExpr.acceptChildren(v);
        secondExpr.acceptChildren(v);
        v.postVisit(this);
    }
}

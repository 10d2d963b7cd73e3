/*
 * Wraps a PL/SQL statement that is one expression: doParseStatement takes the root node as that
 * expression and parses it, and acceptChildren then visits it.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * PL/SQL statement made of a single expression, such as a procedure call.
 */
public class TBasicStmt extends TCustomOracleSqlStmt {

    /**
     * Assigned only by doParseStatement; null before that.
     */
    private TExpression expr = null;

    public TBasicStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstbasic;
    }

    public TExpression getExpr() {
        return expr;
    }

    /**
     * The node is the expression itself.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 and leaves expr null when no tree was built.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The root must itself be a TExpression; any other node type throws ClassCastException.
        expr = (TExpression) rootNode;
        expr.doParse(this, ESqlClause.unknown);
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Needs doParseStatement to have run with a root node, since expr is set there.
        expr.acceptChildren(v);
        v.postVisit(this);
    }
}

/*
 * Represents a CALL statement whose routine and its arguments come from the root node as one
 * expression. Parsing runs the inherited step first, then stores that expression and parses it
 * with this statement as its parent. acceptChildren walks the expression between the pre-visit and
 * post-visit, while accept reports only the statement itself.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TCallSqlNode;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * CALL statement; the called routine and its arguments are kept as one function-call expression.
 */
public class TCallStatement extends TCustomSqlStatement {

    private TExpression routineExpr = null;

    public TCallStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcall;
    }

    public TExpression getRoutineExpr() {
        return routineExpr;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        // With no root node this returns -1 and routineExpr stays null.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        routineExpr = ((TCallSqlNode) rootNode).getRoutineExpr();
        routineExpr.doParse(this, ESqlClause.unknown);
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        routineExpr.acceptChildren(v);
        v.postVisit(this);
    }
}

package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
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

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

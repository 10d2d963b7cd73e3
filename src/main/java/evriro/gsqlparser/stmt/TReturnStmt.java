package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * RETURN statement of a routine, with an optional return value.
 */
public class TReturnStmt extends TCustomSqlStatement {

    private TExpression expression = null;

    public TReturnStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstreturn;
    }

    /**
     * Returned value, or null for a bare RETURN.
     */
    public TExpression getExpression() {
        return expression;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

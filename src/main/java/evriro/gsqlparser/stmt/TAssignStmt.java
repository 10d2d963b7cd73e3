package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Assignment in a procedural block, such as x := expr.
 */
public class TAssignStmt extends TCustomSqlStatement {

    private TExpression left = null;
    private TExpression expression = null;

    public TAssignStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstassign;
    }

    /**
     * Target of the assignment: a variable, or a field or element of one.
     */
    public TExpression getLeft() {
        return left;
    }

    /**
     * Value assigned to the target.
     */
    public TExpression getExpression() {
        return expression;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

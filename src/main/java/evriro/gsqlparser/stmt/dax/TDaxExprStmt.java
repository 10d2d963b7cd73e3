package evriro.gsqlparser.stmt.dax;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * A DAX expression parsed on its own, such as the body of a measure.
 */
public class TDaxExprStmt extends TDaxStmt {

    public TDaxExprStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super(), so this type replaces any type the base set.
        sqlstatementtype = ESqlStatementType.sstdaxexpr;
    }

    /**
     * Null when the operand is not an expression, such as a bare name, or before parsing.
     */
    public TExpression getExpr() {
        return (operand instanceof TExpression) ? (TExpression) operand : null;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // A bare-name operand is skipped; only expression operands are descended into.
        if (getExpr() != null) getExpr().acceptChildren(v);
        v.postVisit(this);
    }
}

package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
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

    /**
     * The node is the assignment expression: its left operand the target, its right the value.
     * The assigned value is parsed in this statement; the target stays a name.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The root must be an expression; another node type throws ClassCastException.
        left = ((TExpression) rootNode).getLeftOperand();
        expression = ((TExpression) rootNode).getRightOperand();
        // The root needs a right operand; without one this throws NullPointerException.
        expression.doParse(this, ESqlClause.unknown);
        return 0;
    }

    /**
     * Visits only this statement, neither the target nor the value.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Only the value is walked, and only after doParseStatement has set it; the target is not
        // visited.
        expression.acceptChildren(v);
        v.postVisit(this);
    }
}

/*
 * Represents a Hive SET statement by reducing the parsed assignment list to the expression of its
 * first assignment.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TSetSqlNode;

public class THiveSet extends TCustomSqlStatement {

    public THiveSet(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthiveSet;
    }

    /**
     * This field is package-private, so code in the same package can read or assign it without
     * using the accessors.
     */
    TExpression expr;

    public TExpression getExpr() {
        return expr;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TSetSqlNode node = (TSetSqlNode) rootNode;
        // Only the first assignment's expression is kept, and any further assignments in the list
        // are not stored.
        this.expr = node.getAssignments().getElement(0).getExpression();
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // expr is dereferenced without a null check, so this walk relies on doParseStatement or
        // setExpr having set a non-null value.
        expr.accept(v);
        v.postVisit(this);
    }

    public void setExpr(TExpression expr) {
        this.expr = expr;
    }
}

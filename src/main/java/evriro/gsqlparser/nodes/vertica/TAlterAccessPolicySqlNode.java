/*
 * Stores the table, column and expression of an access-policy alteration. The init overloads
 * chain, each longer one calling the shorter and adding the next field, in the order table,
 * column, expression.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TAlterAccessPolicySqlNode extends TParseTreeNode{
    private TObjectName tableName;
    private TObjectName columnName;
    private TExpression expr;

    public TExpression getExpr() {
        return expr;
    }

    public TObjectName getTableName() {
        return tableName;
    }

    public void init(Object arg1) {
        this.tableName = (TObjectName) arg1;
    }

    public TObjectName getColumnName() {
        return columnName;
    }

    /**
     * Calls init(arg1) first, so the table name is set before the column.
     */
    public void init(Object arg1, Object arg2) {
        init(arg1);
        this.columnName = (TObjectName) arg2;
    }

    public void init(Object arg1, Object arg2, Object arg3) {
        init(arg1, arg2);
        this.expr = (TExpression) arg3;
    }
}

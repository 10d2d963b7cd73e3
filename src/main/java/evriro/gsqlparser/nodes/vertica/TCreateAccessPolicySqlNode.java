/*
 * Stores the table, the expression and an optional column for creating an access policy. The init
 * overloads chain, each calling the shorter one first.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TCreateAccessPolicySqlNode extends TParseTreeNode{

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
     * The second argument here is the expression and the column comes third, so a two-argument
     * call leaves columnName null.
     */
    public void init(Object arg1, Object arg2) {
        init(arg1);
        this.expr = (TExpression) arg2;
    }

    public void init(Object arg1, Object arg2, Object arg3) {
        init(arg1, arg2);
        this.columnName = (TObjectName) arg3;
    }


}

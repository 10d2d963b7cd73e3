/*
 * Stores the row count expression cast from init's argument and returns it from getRowNumber; no
 * visitor methods are overridden.
 */
package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TSetRowCountSqlNode extends TParseTreeNode {
    private TExpression rowNumber;

    public TExpression getRowNumber() {
        return rowNumber;
    }

    public void init(Object arg1) {
        rowNumber = (TExpression) arg1;
    }
}

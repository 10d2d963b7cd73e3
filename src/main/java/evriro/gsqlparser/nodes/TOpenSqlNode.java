/*
 * Holds a cursor name and the source it is opened for, either a select node or an expression. The
 * two-argument init sets the cursor and then picks one source by the argument's runtime type, and
 * the getters read the fields back.
 */
package evriro.gsqlparser.nodes;

public class TOpenSqlNode extends TParseTreeNode {
    private TObjectName cursorName;
    private TSelectSqlNode selectSqlNode;
    private TExpression sqlExpression;

    public void init(Object cursorName) {
        this.cursorName = (TObjectName) cursorName;
    }

    /** OPEN cursor FOR a query node or an expression that gives the query's text. */
    public void init(Object cursorName, Object forSource) {
        init(cursorName);
        // A null source fails this test and falls to the expression branch, so both sources stay
        // null; any other type that is not a TExpression makes the cast throw ClassCastException.
        if (forSource instanceof TSelectSqlNode) {
            selectSqlNode = (TSelectSqlNode) forSource;
        } else {
            sqlExpression = (TExpression) forSource;
        }
    }

    public TObjectName getCursorName() {
        return cursorName;
    }

    public TSelectSqlNode getSelectSqlNode() {
        return selectSqlNode;
    }

    public TExpression getSqlExpression() {
        return sqlExpression;
    }
}

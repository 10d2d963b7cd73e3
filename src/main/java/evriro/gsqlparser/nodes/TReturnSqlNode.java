package evriro.gsqlparser.nodes;

/**
 * RETURN with either an expression or a query; both may be null.
 */
public class TReturnSqlNode extends TParseTreeNode {
    private TExpression expr;
    private TSelectSqlNode selectSqlNode;

    public TExpression getExpr() {
        return expr;
    }

    public TSelectSqlNode getSelectSqlNode() {
        return selectSqlNode;
    }

    /**
     * A select node goes to selectSqlNode, an expression to expr; null sets neither.
     */
    public void init(Object arg1) {
        // Any other type, null included, leaves both fields as they were. A second call can set
        // the other field as well.
        if (arg1 instanceof TSelectSqlNode) {
            selectSqlNode = (TSelectSqlNode) arg1;
        } else if (arg1 instanceof TExpression) {
            expr = (TExpression) arg1;
        }
    }
}

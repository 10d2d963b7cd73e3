package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMssqlThrowSqlNode extends TParseTreeNode {
    private TExpression errorCode;
    private TExpression errorMessage;
    private TExpression errorState;

    public TExpression getErrorCode() {
        return errorCode;
    }

    public TExpression getErrorMessage() {
        return errorMessage;
    }

    public TExpression getErrorState() {
        return errorState;
    }
}

/*
 * Keeps the THROW arguments set by init in argument order: error number, message and state.
 */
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

    /** Error number, message and state; a THROW without arguments has none. */
    public void init(Object arg1, Object arg2, Object arg3) {
        // If init receives nulls for a bare THROW, all three getters return null, so check before
        // use.
        errorCode = (TExpression) arg1;
        errorMessage = (TExpression) arg2;
        errorState = (TExpression) arg3;
    }
}

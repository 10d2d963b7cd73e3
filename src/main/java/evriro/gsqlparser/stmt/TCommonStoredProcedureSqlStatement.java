package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TBlockSqlNode;
import evriro.gsqlparser.nodes.TExceptionClause;

/**
 * Stored routine whose body may be a block node of its own and which may end with an exception
 * clause.
 */
public class TCommonStoredProcedureSqlStatement extends TStoredProcedureSqlStatement {

    /**
     * Block node holding the body, when the body is kept as one block rather than a statement list.
     */
    protected TBlockSqlNode blockBody = null;

    private TExceptionClause exceptionClause = null;

    public TCommonStoredProcedureSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
    }

    public TBlockSqlNode getBlockBody() {
        return blockBody;
    }

    public TExceptionClause getExceptionClause() {
        return exceptionClause;
    }

    public void setExceptionClause(TExceptionClause exceptionClause) {
        this.exceptionClause = exceptionClause;
    }

    /**
     * True when the routine text is wrapped (obfuscated): the keyword WRAPPED comes after the name
     * and before the IS/AS or parameter list that starts an ordinary body.
     */
    public boolean isWrapped() {
        for (TSourceToken st : sourcetokenlist) {
            String text = st.toString();
            if (text.equalsIgnoreCase("wrapped")) return true;
            if (text.equalsIgnoreCase("is") || text.equalsIgnoreCase("as") || text.equals("(")) return false;
        }
        return false;
    }
}

package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TStatementList;

/**
 * ELSIF branch of an IF statement.
 */
public class TElsifStmt extends TCustomSqlStatement {

    private TStatementList thenStatements = null;

    public TElsifStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstelsif;
    }

    /**
     * Statements run when this branch's condition holds; null when there are none.
     */
    public TStatementList getThenStatements() {
        return thenStatements;
    }
}

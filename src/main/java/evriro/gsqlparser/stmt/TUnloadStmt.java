/*
 * Gives an UNLOAD statement its statement type in the constructor; all other behaviour comes from
 * TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * UNLOAD statement.
 */
public class TUnloadStmt extends TCustomSqlStatement {

    public TUnloadStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstunload;
    }
}

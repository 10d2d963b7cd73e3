/*
 * Keeps parsing and state from TCustomSqlStatement and only sets the RELEASE LOCK statement kind.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata RELEASE LOCK statement.
 */
public class TTeradataReleaseLockStmt extends TCustomSqlStatement {

    public TTeradataReleaseLockStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after the superclass constructor runs, so it replaces any kind chosen there.
        sqlstatementtype = ESqlStatementType.sstteradatareleaselock;
    }
}

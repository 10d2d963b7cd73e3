/*
 * Represents a Presto RESET SESSION statement; it keeps no state beyond its statement type.
 */
package evriro.gsqlparser.stmt.presto;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Presto RESET SESSION statement.
 */
public class TResetSessionStmt extends TCustomSqlStatement {

    public TResetSessionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstresetsession;
    }
}

/*
 * Gives a Hive MSCK statement its own statement type, set in the constructor; parsing and visiting
 * come unchanged from TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hive MSCK REPAIR TABLE statement.
 */
public class TMSCKStmt extends TCustomSqlStatement {

    public TMSCKStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmsck;
    }
}

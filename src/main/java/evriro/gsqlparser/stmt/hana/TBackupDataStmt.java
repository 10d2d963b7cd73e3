/*
 * Tags BACKUP DATA with its statement type; it adds no fields, overrides or parsing to the generic
 * base.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA BACKUP DATA statement.
 */
public class TBackupDataStmt extends TCustomSqlStatement {

    public TBackupDataStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstbackupdata;
    }
}

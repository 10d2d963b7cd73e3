/*
 * Tags BACKUP CANCEL with its statement type, one of several backup statements each kept as a
 * separate typed class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA BACKUP CANCEL statement.
 */
public class TBackupCancelStmt extends TCustomSqlStatement {

    public TBackupCancelStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstbackupcancel;
    }
}

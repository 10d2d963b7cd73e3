/*
 * Tags BACKUP CHECK with its statement type, assigned after super() so the subclass value is the
 * one kept.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA BACKUP CHECK statement.
 */
public class TBackupCheckStmt extends TCustomSqlStatement {

    public TBackupCheckStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstbackupcheck;
    }
}

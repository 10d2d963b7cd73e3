/*
 * Tags BACKUP LIST DATA with its statement type, separate from the plain BACKUP DATA type set by
 * its sibling class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA BACKUP LIST DATA statement.
 */
public class TBackupListDataStmt extends TCustomSqlStatement {

    public TBackupListDataStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstbackuplistdata;
    }
}

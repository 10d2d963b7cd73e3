/*
 * Tags BACKUP CATALOG DELETE with its statement type; everything apart from that tag is inherited
 * from the generic base.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA BACKUP CATALOG DELETE statement.
 */
public class TBackupCatalogDeleteStmt extends TCustomSqlStatement {

    public TBackupCatalogDeleteStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstbackupcatalogdelete;
    }
}

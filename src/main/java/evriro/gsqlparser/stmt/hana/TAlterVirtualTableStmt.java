/*
 * Tags ALTER VIRTUAL TABLE with its statement type; no members are added, so all parsing is the
 * generic base's.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA ALTER VIRTUAL TABLE statement.
 */
public class TAlterVirtualTableStmt extends TCustomSqlStatement {

    public TAlterVirtualTableStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltervirtualtable;
    }
}

/*
 * Stamps the load statement type on a generic statement node; parsing and visiting are left to the
 * base class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA LOAD statement.
 */
public class TLoadStmt extends TCustomSqlStatement {

    public TLoadStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstload;
    }
}

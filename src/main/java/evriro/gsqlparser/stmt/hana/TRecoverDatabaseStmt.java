/*
 * Stamps the recover database statement type on a generic statement node; parsing and visiting
 * come from the base class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA RECOVER DATABASE statement.
 */
public class TRecoverDatabaseStmt extends TCustomSqlStatement {

    public TRecoverDatabaseStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstrecoverdatabase;
    }
}

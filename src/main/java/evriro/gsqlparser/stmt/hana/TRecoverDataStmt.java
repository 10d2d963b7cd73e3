/*
 * Stamps the recover data statement type on a generic statement node; parsing and visiting come
 * from the base class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA RECOVER DATA statement.
 */
public class TRecoverDataStmt extends TCustomSqlStatement {

    public TRecoverDataStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstrecoverdata;
    }
}

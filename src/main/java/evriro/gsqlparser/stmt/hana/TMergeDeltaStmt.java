/*
 * Stamps the merge delta statement type on a generic statement node; parsing and visiting come
 * from the base class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA MERGE DELTA statement.
 */
public class TMergeDeltaStmt extends TCustomSqlStatement {

    public TMergeDeltaStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmergedelta;
    }
}

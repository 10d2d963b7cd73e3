/*
 * Tags a generic statement node with the truncate collection type at construction, adding no
 * fields or parsing of its own.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA TRUNCATE COLLECTION statement.
 */
public class TTruncateCollectionStmt extends TCustomSqlStatement {

    public TTruncateCollectionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssttruncatecollection;
    }
}

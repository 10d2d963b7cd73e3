/*
 * Stamps the import statement type on a generic statement node and keeps every other behavior of
 * the base class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA IMPORT statement.
 */
public class TImportStmt extends TCustomSqlStatement {

    public TImportStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstimport;
    }
}

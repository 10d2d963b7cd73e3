/*
 * Stamps the export statement type on a generic statement node and keeps every other behavior of
 * the base class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA EXPORT statement.
 */
public class TExportStmt extends TCustomSqlStatement {

    public TExportStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstexport;
    }
}

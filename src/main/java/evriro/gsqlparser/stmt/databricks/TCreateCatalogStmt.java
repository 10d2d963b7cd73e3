/*
 * Tags CREATE CATALOG with its statement type, overriding no base methods, so parsing and visiting
 * behave as for any generic statement.
 */
package evriro.gsqlparser.stmt.databricks;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Databricks CREATE CATALOG statement.
 */
public class TCreateCatalogStmt extends TCustomSqlStatement {

    public TCreateCatalogStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatecatalog;
    }
}

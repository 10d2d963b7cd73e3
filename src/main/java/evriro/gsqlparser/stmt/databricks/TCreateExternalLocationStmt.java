/*
 * Tags CREATE EXTERNAL LOCATION with its statement type; the constructor forwards the vendor to
 * the base before setting that tag.
 */
package evriro.gsqlparser.stmt.databricks;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Databricks CREATE EXTERNAL LOCATION statement.
 */
public class TCreateExternalLocationStmt extends TCustomSqlStatement {

    public TCreateExternalLocationStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateexternallocation;
    }
}

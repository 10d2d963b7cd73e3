/*
 * Tags an EXPORT DATA statement with its own type; the vendor argument goes unchanged to the
 * generic base constructor.
 */
package evriro.gsqlparser.stmt.bigquery;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * BigQuery EXPORT DATA statement.
 */
public class TExportDataStmt extends TCustomSqlStatement {

    public TExportDataStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstexportdata;
    }
}

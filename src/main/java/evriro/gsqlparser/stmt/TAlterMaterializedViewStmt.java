/*
 * Tags a parsed statement as sstaltermaterializedview; it overrides nothing, so its parsing and
 * visiting are exactly those of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER MATERIALIZED VIEW statement.
 */
public class TAlterMaterializedViewStmt extends TCustomSqlStatement {

    public TAlterMaterializedViewStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltermaterializedview;
    }
}

/*
 * Tags RESTORE TABLE with its statement type; it declares no fields or overrides, so it is a plain
 * typed statement.
 */
package evriro.gsqlparser.stmt.databricks;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Databricks RESTORE TABLE statement.
 */
public class TRestoreTableStmt extends TCustomSqlStatement {

    public TRestoreTableStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstrestoretable;
    }
}

/*
 * Represents a PostgreSQL REFRESH MATERIALIZED VIEW statement; it keeps no state beyond its
 * statement type.
 */
package evriro.gsqlparser.stmt.postgresql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * PostgreSQL REFRESH MATERIALIZED VIEW statement.
 */
public class TRefreshMaterializedViewStmt extends TCustomSqlStatement {

    public TRefreshMaterializedViewStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the generic base's type.
        sqlstatementtype = ESqlStatementType.sstrefreshmaterializedview;
    }
}

/*
 * Tags BUILD INDEXES with its statement type; it extends the generic base directly, with no
 * dialect-specific parsing added.
 */
package evriro.gsqlparser.stmt.couchbase;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Couchbase BUILD INDEXES statement.
 */
public class TTBuildIndexesStmt extends TCustomSqlStatement {

    public TTBuildIndexesStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstbuildindexes;
    }
}

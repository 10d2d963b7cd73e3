package evriro.gsqlparser.stmt.postgresql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

/**
 * PostgreSQL PERFORM statement: a query, written with PERFORM for SELECT, whose result is discarded.
 */
public class TPerformanceStmt extends TSelectSqlStatement {

    public TPerformanceStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Replaces the SELECT statement type, so code must check sstperform to treat this as a
        // query.
        sqlstatementtype = ESqlStatementType.sstperform;
    }
}

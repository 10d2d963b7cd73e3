package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * SQL statement embedded in a PL/SQL block.
 */
public class TPlsqlSqlStmt extends TCustomOracleSqlStmt {

    public TPlsqlSqlStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super(), so it overrides any type from the base.
        sqlstatementtype = ESqlStatementType.sstplsql_sql;
    }
}

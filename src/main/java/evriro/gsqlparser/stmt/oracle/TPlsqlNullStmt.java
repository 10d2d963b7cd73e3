/*
 * Represents an Oracle NULL statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle NULL statement.
 */
public class TPlsqlNullStmt extends TCustomOracleSqlStmt {

    public TPlsqlNullStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the base's type.
        sqlstatementtype = ESqlStatementType.sstplsql_null;
    }
}

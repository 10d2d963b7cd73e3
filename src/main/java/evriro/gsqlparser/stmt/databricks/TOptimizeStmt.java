/*
 * Tags OPTIMIZE with its statement type, the one thing that sets it apart from the generic base it
 * extends.
 */
package evriro.gsqlparser.stmt.databricks;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Databricks OPTIMIZE statement.
 */
public class TOptimizeStmt extends TCustomSqlStatement {

    public TOptimizeStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstoptimize;
    }
}

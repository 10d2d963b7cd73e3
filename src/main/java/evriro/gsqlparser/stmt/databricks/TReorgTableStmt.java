/*
 * Tags REORG TABLE with its statement type, assigned once the base constructor returns so that the
 * base cannot replace it.
 */
package evriro.gsqlparser.stmt.databricks;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Databricks REORG TABLE statement.
 */
public class TReorgTableStmt extends TCustomSqlStatement {

    public TReorgTableStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstreorgtable;
    }
}

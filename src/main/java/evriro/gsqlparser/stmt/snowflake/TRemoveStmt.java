/*
 * Models a Snowflake REMOVE statement; it adds no fields and only assigns sstremove after the base
 * constructor runs.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake REMOVE statement.
 */
public class TRemoveStmt extends TCustomSqlStatement {

    public TRemoveStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstremove;
    }
}

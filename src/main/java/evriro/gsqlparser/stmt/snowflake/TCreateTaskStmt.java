/*
 * Models a Snowflake CREATE TASK statement; it only assigns sstcreatetask to the type field once
 * the vendor reaches super.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake CREATE TASK statement.
 */
public class TCreateTaskStmt extends TCustomSqlStatement {

    public TCreateTaskStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatetask;
    }
}

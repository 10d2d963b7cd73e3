/*
 * Models a Snowflake ALTER TASK statement; the vendor is passed upward and the statement type is
 * then set to sstaltertask.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake ALTER TASK statement.
 */
public class TAlterTaskStmt extends TCustomSqlStatement {

    public TAlterTaskStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltertask;
    }
}

/*
 * Models a Snowflake CREATE RESOURCE MONITOR statement; once the base class has the vendor, the
 * object is tagged sstcreateresourcemonitor for callers that check types.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake CREATE RESOURCE MONITOR statement.
 */
public class TCreateResourceMonitorStmt extends TCustomSqlStatement {

    public TCreateResourceMonitorStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateresourcemonitor;
    }
}

/*
 * Models a Snowflake ALTER RESOURCE MONITOR statement; once the vendor reaches the base class,
 * sqlstatementtype is set to sstalterresourcemonitor, its only addition.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake ALTER RESOURCE MONITOR statement.
 */
public class TAlterResourceMonitorStmt extends TCustomSqlStatement {

    public TAlterResourceMonitorStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterresourcemonitor;
    }
}

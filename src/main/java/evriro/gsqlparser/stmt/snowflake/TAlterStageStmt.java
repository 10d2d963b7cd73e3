/*
 * Models a Snowflake ALTER STAGE statement; it adds no state and only tags itself sstalterstage
 * after receiving the vendor.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake ALTER STAGE statement.
 */
public class TAlterStageStmt extends TCustomSqlStatement {

    public TAlterStageStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterstage;
    }
}

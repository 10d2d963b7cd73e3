/*
 * Models a Snowflake CREATE WAREHOUSE statement; the constructor forwards the vendor, then tags
 * the object sstcreatewarehouse so type checks can identify it.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake CREATE WAREHOUSE statement.
 */
public class TCreateWarehouseStmt extends TCustomSqlStatement {

    public TCreateWarehouseStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatewarehouse;
    }
}

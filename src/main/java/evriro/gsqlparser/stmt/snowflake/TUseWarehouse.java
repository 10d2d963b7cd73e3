/*
 * Models a Snowflake USE WAREHOUSE statement; it adds no fields and tags itself sstusewarehouse
 * after the base constructor runs.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake USE WAREHOUSE statement.
 */
public class TUseWarehouse extends TCustomSqlStatement {

    public TUseWarehouse(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstusewarehouse;
    }
}

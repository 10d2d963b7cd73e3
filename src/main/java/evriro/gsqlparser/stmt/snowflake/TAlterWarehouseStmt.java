/*
 * Models a Snowflake ALTER WAREHOUSE statement; the constructor forwards the vendor, then assigns
 * sstalterwarehouse so type-based dispatch recognizes it.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake ALTER WAREHOUSE statement.
 */
public class TAlterWarehouseStmt extends TCustomSqlStatement {

    public TAlterWarehouseStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterwarehouse;
    }
}

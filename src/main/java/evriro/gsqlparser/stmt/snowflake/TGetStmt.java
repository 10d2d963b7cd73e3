/*
 * Models a Snowflake GET statement; after super receives the vendor, sqlstatementtype is set to
 * sstget.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake GET statement.
 */
public class TGetStmt extends TCustomSqlStatement {

    public TGetStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstget;
    }
}

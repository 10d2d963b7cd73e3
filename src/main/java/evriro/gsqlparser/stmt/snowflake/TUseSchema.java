/*
 * Models a Snowflake USE SCHEMA statement; the constructor forwards the vendor, then marks the
 * object with sstuseschema.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake USE SCHEMA statement.
 */
public class TUseSchema extends TCustomSqlStatement {

    public TUseSchema(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstuseschema;
    }
}

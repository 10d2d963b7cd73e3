/*
 * Models a Snowflake CREATE SHARE statement; it adds no state and sets sqlstatementtype to
 * sstcreateshare after super runs.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake CREATE SHARE statement.
 */
public class TCreateShareStmt extends TCustomSqlStatement {

    public TCreateShareStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateshare;
    }
}

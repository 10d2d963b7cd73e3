/*
 * Models a Snowflake USE ROLE statement; it holds no state and only sets sqlstatementtype to
 * sstuserole.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake USE ROLE statement.
 */
public class TUseRole extends TCustomSqlStatement {

    public TUseRole(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstuserole;
    }
}

/*
 * Models a Snowflake PUT statement; the constructor passes the vendor upward and then tags the
 * object sstput.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake PUT statement.
 */
public class TPutStmt extends TCustomSqlStatement {

    public TPutStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstput;
    }
}

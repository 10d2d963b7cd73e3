/*
 * Models a Snowflake ALTER PIPE statement; the constructor forwards the vendor, then marks the
 * object with sstalterpipe for type checks.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake ALTER PIPE statement.
 */
public class TAlterPipeStmt extends TCustomSqlStatement {

    public TAlterPipeStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterpipe;
    }
}

/*
 * Models a Snowflake CREATE PIPE statement; the constructor passes the vendor upward, then sets
 * the type to sstcreatepipe.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake CREATE PIPE statement.
 */
public class TCreatePipeStmt extends TCustomSqlStatement {

    public TCreatePipeStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatepipe;
    }
}

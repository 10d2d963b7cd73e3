/*
 * Models a Snowflake DROP STREAM statement; it holds no state of its own and only sets its type to
 * sstdropstream.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake DROP STREAM statement.
 */
public class TDropStreamStmt extends TCustomSqlStatement {

    public TDropStreamStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropstream;
    }
}

/*
 * Models a Snowflake CREATE STREAM statement; after the base constructor takes the vendor, the
 * object is marked sstcreatestream.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake CREATE STREAM statement.
 */
public class TCreateStreamStmt extends TCustomSqlStatement {

    public TCreateStreamStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatestream;
    }
}

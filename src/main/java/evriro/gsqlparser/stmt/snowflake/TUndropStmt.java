/*
 * Models a Snowflake UNDROP statement; after the base constructor takes the vendor, the object is
 * tagged sstundrop.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake UNDROP statement.
 */
public class TUndropStmt extends TCustomSqlStatement {

    public TUndropStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstundrop;
    }
}

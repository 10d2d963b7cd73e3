/*
 * Models a Snowflake ALTER SHARE statement; after the base constructor runs, the type field is
 * assigned sstaltershare.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake ALTER SHARE statement.
 */
public class TAlterShareStmt extends TCustomSqlStatement {

    public TAlterShareStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltershare;
    }
}

/*
 * Models a Snowflake ALTER ACCOUNT statement; the constructor passes the vendor upward, then sets
 * sqlstatementtype to sstalteraccount.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake ALTER ACCOUNT statement.
 */
public class TAlterAccountStmt extends TCustomSqlStatement {

    public TAlterAccountStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalteraccount;
    }
}

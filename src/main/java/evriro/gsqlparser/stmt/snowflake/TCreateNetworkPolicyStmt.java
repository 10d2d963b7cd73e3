/*
 * Models a Snowflake CREATE NETWORK POLICY statement; it holds no fields and only tags itself
 * sstcreatenetworkpolicy after the base constructor.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake CREATE NETWORK POLICY statement.
 */
public class TCreateNetworkPolicyStmt extends TCustomSqlStatement {

    public TCreateNetworkPolicyStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatenetworkpolicy;
    }
}

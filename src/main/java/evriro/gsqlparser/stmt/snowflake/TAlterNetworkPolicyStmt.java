/*
 * Models a Snowflake ALTER NETWORK POLICY statement; it holds no fields and only sets its type to
 * sstalternetworkpolicy after super.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake ALTER NETWORK POLICY statement.
 */
public class TAlterNetworkPolicyStmt extends TCustomSqlStatement {

    public TAlterNetworkPolicyStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalternetworkpolicy;
    }
}

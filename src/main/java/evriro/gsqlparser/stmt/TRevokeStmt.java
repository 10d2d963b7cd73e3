/*
 * Tags a REVOKE statement with its statement type in the constructor and adds no members beyond
 * it.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * REVOKE statement.
 */
public class TRevokeStmt extends TCustomSqlStatement {

    public TRevokeStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstrevoke;
    }
}

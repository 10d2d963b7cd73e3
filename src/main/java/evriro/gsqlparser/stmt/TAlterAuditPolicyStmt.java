/*
 * Tags a parsed statement as sstalterauditpolicy; it overrides nothing, so parsing and visiting
 * work exactly as in TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER AUDIT POLICY statement.
 */
public class TAlterAuditPolicyStmt extends TCustomSqlStatement {

    public TAlterAuditPolicyStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterauditpolicy;
    }
}

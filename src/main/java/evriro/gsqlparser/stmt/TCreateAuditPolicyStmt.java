/*
 * Tags a parsed statement as a CREATE AUDIT POLICY statement and adds no parsing of its own.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * CREATE AUDIT POLICY statement.
 */
public class TCreateAuditPolicyStmt extends TCustomSqlStatement {

    /**
     * The type code is assigned after super(), so this value is the one kept.
     */
    public TCreateAuditPolicyStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateauditpolicy;
    }
}

/*
 * Tags CREATE STRUCTURED PRIVILEGE with its statement type; parsing and visiting are inherited
 * without change from the generic base.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE STRUCTURED PRIVILEGE statement.
 */
public class TCreateStructuredPrivilegeStmt extends TCustomSqlStatement {

    public TCreateStructuredPrivilegeStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatestructuredprivilege;
    }
}

/*
 * Tags a generic statement node with the validate user type at construction, adding no fields or
 * parsing of its own.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA VALIDATE USER statement.
 */
public class TValidateUserStmt extends TCustomSqlStatement {

    public TValidateUserStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstvalidateuser;
    }
}

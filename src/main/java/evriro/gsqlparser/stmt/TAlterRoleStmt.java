/*
 * Tags a parsed statement as sstalterrole; with no overrides, its parsing and visiting are those
 * of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER ROLE statement.
 */
public class TAlterRoleStmt extends TCustomSqlStatement {

    public TAlterRoleStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterrole;
    }
}

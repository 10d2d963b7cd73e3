/*
 * Tags ALTER USER GROUP with its statement type, set once after super() so the base cannot
 * overwrite it.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA ALTER USER GROUP statement.
 */
public class TAlterUserGroupStmt extends TCustomSqlStatement {

    public TAlterUserGroupStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterusergroup;
    }
}

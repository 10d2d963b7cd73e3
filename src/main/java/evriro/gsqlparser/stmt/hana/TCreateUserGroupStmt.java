/*
 * Tags CREATE USER GROUP with its statement type, separate from the ALTER USER GROUP type of the
 * sibling class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE USER GROUP statement.
 */
public class TCreateUserGroupStmt extends TCustomSqlStatement {

    public TCreateUserGroupStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateusergroup;
    }
}

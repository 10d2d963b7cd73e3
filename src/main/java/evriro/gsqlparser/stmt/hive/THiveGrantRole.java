/*
 * Sets the Hive grant role statement type on a generic statement node and relies on the base class
 * otherwise.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hive GRANT ROLE statement.
 */
public class THiveGrantRole extends TCustomSqlStatement {

    public THiveGrantRole(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthivegrantrole;
    }
}

/*
 * Sets the Hive grant statement type on a generic statement node and relies on the base class
 * otherwise.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hive GRANT statement.
 */
public class THiveGrant extends TCustomSqlStatement {

    public THiveGrant(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthivegrant;
    }
}

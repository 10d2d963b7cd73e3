/*
 * Sets the Hive drop role statement type on a generic statement node and relies on the base class
 * otherwise.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hive DROP ROLE statement.
 */
public class THiveDropRole extends TCustomSqlStatement {

    public THiveDropRole(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthivedroprole;
    }
}

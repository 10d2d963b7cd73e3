/*
 * Sets the Hive drop function statement type on a generic statement node and relies on the base
 * class otherwise.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hive DROP FUNCTION statement.
 */
public class THiveDropFunction extends TCustomSqlStatement {

    public THiveDropFunction(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthivedropfunction;
    }
}

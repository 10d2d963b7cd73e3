/*
 * Sets the Hive create function statement type on a generic statement node and relies on the base
 * class otherwise.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hive CREATE FUNCTION statement.
 */
public class THiveCreateFunction extends TCustomSqlStatement {

    public THiveCreateFunction(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthivecreatefunction;
    }
}

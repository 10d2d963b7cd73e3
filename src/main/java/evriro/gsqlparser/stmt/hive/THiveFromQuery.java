/*
 * Sets the Hive from-query statement type on a generic statement node and relies on the base class
 * otherwise.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hive FROM QUERY statement.
 */
public class THiveFromQuery extends TCustomSqlStatement {

    public THiveFromQuery(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthivefromquery;
    }
}

/*
 * Sets the Hive create role statement type on a generic statement node and relies on the base
 * class otherwise.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hive CREATE ROLE statement.
 */
public class THiveCreateRole extends TCustomSqlStatement {

    public THiveCreateRole(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthivecreaterole;
    }
}

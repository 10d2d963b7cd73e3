/*
 * Represents a MySQL RETURN statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL RETURN statement.
 */
public class TMySQLReturn extends TCustomMySQLStmt {

    public TMySQLReturn(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstmysqlreturn;
    }
}

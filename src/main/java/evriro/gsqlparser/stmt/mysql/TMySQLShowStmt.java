/*
 * Represents a MySQL SHOW statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL SHOW statement.
 */
public class TMySQLShowStmt extends TCustomMySQLStmt {

    public TMySQLShowStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the base's type.
        sqlstatementtype = ESqlStatementType.sstmysqlshow;
    }
}

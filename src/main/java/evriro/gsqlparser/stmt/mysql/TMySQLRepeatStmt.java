/*
 * Represents a MySQL REPEAT statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL REPEAT statement.
 */
public class TMySQLRepeatStmt extends TCustomMySQLStmt {

    public TMySQLRepeatStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the base's type.
        sqlstatementtype = ESqlStatementType.sstmysqlrepeat;
    }
}

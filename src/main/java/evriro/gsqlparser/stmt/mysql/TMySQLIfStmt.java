/*
 * Represents a MySQL IF statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL IF statement.
 */
public class TMySQLIfStmt extends TCustomMySQLStmt {

    public TMySQLIfStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the base's type.
        sqlstatementtype = ESqlStatementType.sstmysqlif;
    }
}

/*
 * Represents a MySQL WHILE statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL WHILE statement.
 */
public class TMySQLWhileStmt extends TCustomMySQLStmt {

    public TMySQLWhileStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstmysqlwhile;
    }
}

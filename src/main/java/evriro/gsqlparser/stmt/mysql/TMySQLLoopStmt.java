/*
 * Represents a MySQL LOOP statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL LOOP statement.
 */
public class TMySQLLoopStmt extends TCustomMySQLStmt {

    public TMySQLLoopStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstmysqlloop;
    }
}

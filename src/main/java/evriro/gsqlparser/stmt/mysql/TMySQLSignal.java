/*
 * Represents a MySQL SIGNAL statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL SIGNAL statement.
 */
public class TMySQLSignal extends TCustomMySQLStmt {

    public TMySQLSignal(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstmysqlsignal;
    }
}

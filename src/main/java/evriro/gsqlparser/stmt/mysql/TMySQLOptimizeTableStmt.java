/*
 * Represents a MySQL OPTIMIZE TABLE statement; it adds no fields, only a statement type.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL OPTIMIZE TABLE statement.
 */
public class TMySQLOptimizeTableStmt extends TCustomMySQLStmt {

    public TMySQLOptimizeTableStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstmysqloptimizetable;
    }
}

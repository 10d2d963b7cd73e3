/*
 * Represents a MySQL OPEN CURSOR statement as a MySQL statement tagged with its own type.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL OPEN CURSOR statement.
 */
public class TMySQLOpenCursor extends TCustomMySQLStmt {

    public TMySQLOpenCursor(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the base's type.
        sqlstatementtype = ESqlStatementType.sstmysqlopencursor;
    }
}

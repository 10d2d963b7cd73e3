/*
 * Represents a MySQL FETCH CURSOR statement as a MySQL statement tagged with its own type.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL FETCH CURSOR statement.
 */
public class TMySQLFetchCursor extends TCustomMySQLStmt {

    public TMySQLFetchCursor(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, overriding any type the MySQL base set.
        sqlstatementtype = ESqlStatementType.sstmysqlfetchcursor;
    }
}

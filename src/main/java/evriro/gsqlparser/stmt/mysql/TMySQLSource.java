/*
 * Represents a MySQL SOURCE statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL SOURCE statement.
 */
public class TMySQLSource extends TCustomMySQLStmt {

    public TMySQLSource(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the base's type.
        sqlstatementtype = ESqlStatementType.sstmysqlsource;
    }
}

/*
 * Represents a MySQL SHOW ENGINE statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL SHOW ENGINE statement.
 */
public class TShowEngineStmt extends TCustomMySQLStmt {

    public TShowEngineStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the base's type.
        sqlstatementtype = ESqlStatementType.sstshowengine;
    }
}

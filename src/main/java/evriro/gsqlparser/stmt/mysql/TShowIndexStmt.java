/*
 * Represents a MySQL SHOW INDEX statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL SHOW INDEX statement.
 */
public class TShowIndexStmt extends TCustomMySQLStmt {

    public TShowIndexStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstshowindex;
    }
}

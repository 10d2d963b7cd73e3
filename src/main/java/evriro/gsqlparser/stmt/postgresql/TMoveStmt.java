/*
 * Represents a PostgreSQL MOVE statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.postgresql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * PostgreSQL MOVE statement.
 */
public class TMoveStmt extends TCustomSqlStatement {

    public TMoveStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstmove;
    }
}

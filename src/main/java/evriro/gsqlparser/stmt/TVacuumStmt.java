/*
 * Gives VACUUM its statement type; the class adds nothing else, so its parsing and visiting are
 * those of the base class.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * VACUUM statement.
 */
public class TVacuumStmt extends TCustomSqlStatement {

    public TVacuumStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstvacuum;
    }
}

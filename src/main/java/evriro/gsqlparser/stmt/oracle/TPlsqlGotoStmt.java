/*
 * Represents an Oracle GOTO statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle GOTO statement.
 */
public class TPlsqlGotoStmt extends TCustomOracleSqlStmt {

    public TPlsqlGotoStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstplsql_goto;
    }
}

/*
 * Represents an Oracle PIPE ROW statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle PIPE ROW statement.
 */
public class TPlsqlPipeRowStmt extends TCustomOracleSqlStmt {

    public TPlsqlPipeRowStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstplsql_piperow;
    }
}

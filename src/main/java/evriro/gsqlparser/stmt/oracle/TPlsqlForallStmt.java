package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.stmt.TLoopStmt;

/**
 * Oracle FORALL statement: a loop over a range or a collection's indices running one statement.
 */
public class TPlsqlForallStmt extends TLoopStmt {

    public TPlsqlForallStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Replaces any generic loop type that TLoopStmt assigned, so code checking type sees
        // FORALL.
        sqlstatementtype = ESqlStatementType.sstplsql_forall;
    }
}

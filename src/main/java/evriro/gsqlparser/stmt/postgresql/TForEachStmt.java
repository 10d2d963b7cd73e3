package evriro.gsqlparser.stmt.postgresql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.stmt.TLoopStmt;

/**
 * PostgreSQL FOREACH statement: a loop over the elements of an array.
 */
public class TForEachStmt extends TLoopStmt {

    public TForEachStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Replaces any loop type that TLoopStmt assigned, so code checking type sees FOREACH.
        sqlstatementtype = ESqlStatementType.sstforeach;
    }
}

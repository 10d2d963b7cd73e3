/*
 * Tags CLOSE CURSOR with its statement type; all other behaviour, including the block-aware parse,
 * is inherited.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * DB2 CLOSE CURSOR statement.
 */
public class TDb2CloseCursorStmt extends TCustomDb2Stmt {

    public TDb2CloseCursorStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2closecursor;
    }
}

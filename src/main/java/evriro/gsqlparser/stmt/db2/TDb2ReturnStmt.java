/*
 * Tags RETURN with its statement type; parsing and the empty hooks come unchanged from the shared
 * base.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * DB2 RETURN statement.
 */
public class TDb2ReturnStmt extends TCustomDb2Stmt {

    public TDb2ReturnStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2return;
    }
}

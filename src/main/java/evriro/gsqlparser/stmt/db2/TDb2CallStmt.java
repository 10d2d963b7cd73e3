/*
 * Tags CALL with its statement type; parsing comes from the shared base class of this package.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * DB2 CALL statement.
 */
public class TDb2CallStmt extends TCustomDb2Stmt {

    public TDb2CallStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2call;
    }
}

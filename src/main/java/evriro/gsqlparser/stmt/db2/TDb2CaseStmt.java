/*
 * Tags a CASE statement with its type; a block root, if built, is parsed by the inherited method.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * DB2 CASE statement.
 */
public class TDb2CaseStmt extends TCustomDb2Stmt {

    public TDb2CaseStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2case;
    }
}

/*
 * Tags a WHILE with its statement type and overrides no parsing, so its body gets whatever
 * handling the base class gives.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * WHILE statement.
 */
public class TWhileStmt extends TCustomSqlStatement {

    public TWhileStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstwhile;
    }
}

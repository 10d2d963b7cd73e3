/*
 * Gives an OPEN statement its own statement type in the constructor and adds no parsing or
 * visiting of its own.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * OPEN statement.
 */
public class TOpenStmt extends TCustomSqlStatement {

    public TOpenStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstopen;
    }
}

/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstdisconnect.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DISCONNECT statement.
 */
public class TDisconnectStmt extends TCustomSqlStatement {

    public TDisconnectStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdisconnect;
    }
}

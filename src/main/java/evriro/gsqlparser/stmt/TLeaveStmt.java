/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstleave.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * LEAVE statement.
 */
public class TLeaveStmt extends TCustomSqlStatement {

    public TLeaveStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstleave;
    }
}

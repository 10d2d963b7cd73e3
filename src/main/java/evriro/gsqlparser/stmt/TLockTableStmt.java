/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstlocktable.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * LOCK TABLE statement.
 */
public class TLockTableStmt extends TCustomSqlStatement {

    public TLockTableStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstlocktable;
    }
}

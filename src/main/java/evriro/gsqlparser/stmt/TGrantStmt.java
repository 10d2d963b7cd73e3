/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstgrant.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * GRANT statement.
 */
public class TGrantStmt extends TCustomSqlStatement {

    public TGrantStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstgrant;
    }
}

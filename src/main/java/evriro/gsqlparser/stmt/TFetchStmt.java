/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstfetch.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * FETCH statement.
 */
public class TFetchStmt extends TCustomSqlStatement {

    public TFetchStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstfetch;
    }
}

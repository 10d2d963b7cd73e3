/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstdrop.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP statement.
 */
public class TDropStmt extends TCustomSqlStatement {

    public TDropStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdrop;
    }
}

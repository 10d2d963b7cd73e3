/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstdropdatabase.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP DATABASE statement.
 */
public class TDropDatabaseStmt extends TCustomSqlStatement {

    public TDropDatabaseStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropdatabase;
    }
}

/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstdroplibrary.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP LIBRARY statement.
 */
public class TDropLibraryStmt extends TCustomSqlStatement {

    public TDropLibraryStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdroplibrary;
    }
}

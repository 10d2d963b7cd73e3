/*
 * Statement class that adds no parsing or visiting of its own: its constructor passes the vendor
 * up and sets the type sstdropprojection.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP PROJECTION statement.
 */
public class TDropProjectionStmt extends TCustomSqlStatement {

    public TDropProjectionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropprojection;
    }
}

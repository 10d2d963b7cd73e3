/*
 * Statement class with no parsing of its own: the constructor hands the vendor to the superclass
 * and sets the type sstfor.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * FOR statement.
 */
public class TForStmt extends TCustomSqlStatement {

    public TForStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstfor;
    }
}

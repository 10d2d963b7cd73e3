/*
 * Statement class with no parsing of its own: the constructor hands the vendor to the superclass
 * and sets the type sstdropfunction.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP FUNCTION statement.
 */
public class TDropFunctionStmt extends TCustomSqlStatement {

    public TDropFunctionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropfunction;
    }
}

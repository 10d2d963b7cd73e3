/*
 * Statement class with no parsing of its own: the constructor hands the vendor to the superclass
 * and sets the type sstdropmacro.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP MACRO statement.
 */
public class TDropMacro extends TCustomSqlStatement {

    public TDropMacro(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropmacro;
    }
}

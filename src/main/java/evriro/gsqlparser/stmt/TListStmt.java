/*
 * Statement class with no parsing of its own: the constructor hands the vendor to the superclass
 * and sets the type sstlist.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * LIST statement.
 */
public class TListStmt extends TCustomSqlStatement {

    public TListStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstlist;
    }
}

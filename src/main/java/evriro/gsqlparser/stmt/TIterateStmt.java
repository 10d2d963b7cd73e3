/*
 * Statement class with no parsing of its own: the constructor hands the vendor to the superclass
 * and sets the type sstiterate.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ITERATE statement.
 */
public class TIterateStmt extends TCustomSqlStatement {

    public TIterateStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstiterate;
    }
}

/*
 * Statement class with no parsing of its own: the constructor hands the vendor to the superclass
 * and sets the type sstdropindex.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP INDEX statement.
 */
public class TDropIndexSqlStatement extends TCustomSqlStatement {

    public TDropIndexSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropindex;
    }
}

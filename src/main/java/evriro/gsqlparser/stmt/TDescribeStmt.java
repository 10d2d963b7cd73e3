/*
 * Statement class with no parsing of its own: the constructor hands the vendor to the superclass
 * and sets the type sstdescribe.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DESCRIBE statement.
 */
public class TDescribeStmt extends TCustomSqlStatement {

    public TDescribeStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdescribe;
    }
}

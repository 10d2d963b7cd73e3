/*
 * Statement class with no parsing of its own: the constructor hands the vendor to the superclass
 * and sets the type sstdropdatabaselink.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP DATABASE LINK statement.
 */
public class TDropDatabaseLinkStmt extends TCustomSqlStatement {

    public TDropDatabaseLinkStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropdatabaselink;
    }
}

/*
 * Tags a generic statement node with the CREATE VIRTUAL TABLE type at construction; all other
 * behavior comes from the base class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE VIRTUAL TABLE statement.
 */
public class TCreateVirtualTableStmt extends TCustomSqlStatement {

    public TCreateVirtualTableStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatevirtualtable;
    }
}

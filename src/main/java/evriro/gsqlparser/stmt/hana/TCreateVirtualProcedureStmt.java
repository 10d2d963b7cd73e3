/*
 * Tags a generic statement node with the CREATE VIRTUAL PROCEDURE type at construction and adds no
 * fields or parsing of its own.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE VIRTUAL PROCEDURE statement.
 */
public class TCreateVirtualProcedureStmt extends TCustomSqlStatement {

    public TCreateVirtualProcedureStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatevirtualprocedure;
    }
}

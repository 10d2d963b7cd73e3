/*
 * Tags CREATE VIRTUAL FUNCTION with its statement type; the constructor forwards the vendor before
 * setting this tag.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE VIRTUAL FUNCTION statement.
 */
public class TCreateVirtualFunctionStmt extends TCustomSqlStatement {

    public TCreateVirtualFunctionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatevirtualfunction;
    }
}

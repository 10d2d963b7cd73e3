/*
 * Marks a generic statement node with the Informix alter access method type at construction and
 * adds no parsing of its own.
 */
package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Informix ALTER ACCESS METHOD statement.
 */
public class TInformixAlterAccess_MethodStmt extends TCustomSqlStatement {

    public TInformixAlterAccess_MethodStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinformixalteraccess_method;
    }
}

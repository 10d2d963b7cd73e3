/*
 * Marks a generic statement node with the Informix drop row type statement type and adds no
 * parsing of its own.
 */
package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Informix DROP ROW TYPE statement.
 */
public class TInformixDropRowTypeStmt extends TCustomSqlStatement {

    public TInformixDropRowTypeStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinformixdroprowtype;
    }
}

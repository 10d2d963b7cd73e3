/*
 * Marks a generic statement node with the Informix create row type statement type and adds no
 * parsing of its own.
 */
package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Informix CREATE ROW TYPE statement.
 */
public class TInformixCreateRowTypeStmt extends TCustomSqlStatement {

    public TInformixCreateRowTypeStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinformixcreaterowtype;
    }
}

/*
 * Marks a generic statement node with the Informix execute type at construction and adds no
 * parsing of its own.
 */
package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Informix EXECUTE statement.
 */
public class TInformixExecuteStmt extends TCustomSqlStatement {

    public TInformixExecuteStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinformixexecute;
    }
}

/*
 * Tags a SIGNAL statement with its own statement type in the constructor and adds no other
 * members.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SIGNAL statement.
 */
public class TSignalStmt extends TCustomSqlStatement {

    public TSignalStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstsignal;
    }
}

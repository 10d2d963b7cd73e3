/*
 * Gives a REPEAT statement its statement type in the constructor; it defines no parsing or
 * visiting of its own.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * REPEAT statement.
 */
public class TRepeatStmt extends TCustomSqlStatement {

    public TRepeatStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstrepeat;
    }
}

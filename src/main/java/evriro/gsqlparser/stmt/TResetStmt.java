/*
 * Marks a RESET statement by setting its statement type at construction; all other behaviour comes
 * from TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * RESET statement.
 */
public class TResetStmt extends TCustomSqlStatement {

    public TResetStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstreset;
    }
}

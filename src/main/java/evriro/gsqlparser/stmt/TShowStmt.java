/*
 * Marks a SHOW statement by setting its statement type at construction; everything else comes from
 * TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SHOW statement.
 */
public class TShowStmt extends TCustomSqlStatement {

    public TShowStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstShow;
    }
}

package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DENY statement.
 */
public class TDenyStmt extends TCustomSqlStatement {

    public TDenyStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // The statement type is fixed here, before the statement is parsed.
        sqlstatementtype = ESqlStatementType.sstdeny;
    }
}

/*
 * Tags a parsed statement as sstalterfunction; with no overrides, its parsing and visiting are
 * those of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER FUNCTION statement.
 */
public class TAlterFunctionStmt extends TCustomSqlStatement {

    public TAlterFunctionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterfunction;
    }
}

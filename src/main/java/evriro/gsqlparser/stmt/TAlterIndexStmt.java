/*
 * Tags a parsed statement as sstalterindex; with no overrides, its parsing and visiting are those
 * of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER INDEX statement.
 */
public class TAlterIndexStmt extends TCustomSqlStatement {

    public TAlterIndexStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterindex;
    }
}

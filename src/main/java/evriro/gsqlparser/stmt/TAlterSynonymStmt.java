/*
 * Tags a parsed statement as sstaltersynonym; with no overrides, its parsing and visiting are
 * those of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER SYNONYM statement.
 */
public class TAlterSynonymStmt extends TCustomSqlStatement {

    public TAlterSynonymStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltersynonym;
    }
}

/*
 * Tags a parsed statement as sstaltertype; with no overrides, its parsing and visiting are those
 * of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER TYPE statement.
 */
public class TAlterTypeStatement extends TCustomSqlStatement {

    public TAlterTypeStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltertype;
    }
}

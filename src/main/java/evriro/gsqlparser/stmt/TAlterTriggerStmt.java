/*
 * Tags a parsed statement as sstaltertrigger; with no overrides, its parsing and visiting are
 * those of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER TRIGGER statement.
 */
public class TAlterTriggerStmt extends TCustomSqlStatement {

    public TAlterTriggerStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltertrigger;
    }
}

package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake pseudo statement that wraps a single expression.
 */
public class TPseudoExprStmt extends TCustomSqlStatement {

    public TPseudoExprStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // This class declares no field of its own; only the statement type is set.
        sqlstatementtype = ESqlStatementType.sstpseudoexpr;
    }
}

/*
 * Represents ROLLBACK only through the statement type set at construction; parsing and visiting
 * come from TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ROLLBACK statement.
 */
public class TRollbackStmt extends TCustomSqlStatement {

    public TRollbackStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstrollback;
    }
}

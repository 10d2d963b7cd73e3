/*
 * Tags a parsed statement as sstalterdatabase; with no overrides, its parsing and visiting are
 * those of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER DATABASE statement.
 */
public class TAlterDatabaseStmt extends TCustomSqlStatement {

    public TAlterDatabaseStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterdatabase;
    }
}

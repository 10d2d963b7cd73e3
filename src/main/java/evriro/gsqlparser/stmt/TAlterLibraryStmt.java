/*
 * Tags a parsed statement as sstalterlibrary; with no overrides, its parsing and visiting are
 * those of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER LIBRARY statement.
 */
public class TAlterLibraryStmt extends TCustomSqlStatement {

    public TAlterLibraryStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterlibrary;
    }
}

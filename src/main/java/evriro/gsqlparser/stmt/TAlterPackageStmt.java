/*
 * Tags a parsed statement as sstalterpackage; with no overrides, its parsing and visiting are
 * those of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER PACKAGE statement.
 */
public class TAlterPackageStmt extends TCustomSqlStatement {

    public TAlterPackageStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterpackage;
    }
}

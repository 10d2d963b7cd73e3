/*
 * Tags a RENAME statement with its own statement type at construction and otherwise inherits all
 * of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * RENAME statement.
 */
public class TRenameStmt extends TCustomSqlStatement {

    public TRenameStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstrename;
    }
}

/*
 * Tags a parsed statement as sstbreak; having no overrides, it parses and visits as
 * TCustomSqlStatement does.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * BREAK statement.
 */
public class TBreakStmt extends TCustomSqlStatement {

    public TBreakStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstbreak;
    }
}

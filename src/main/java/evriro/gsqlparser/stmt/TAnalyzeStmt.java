/*
 * Tags a parsed statement as sstanalyze; having no overrides, it parses and visits as
 * TCustomSqlStatement does.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ANALYZE statement.
 */
public class TAnalyzeStmt extends TCustomSqlStatement {

    public TAnalyzeStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstanalyze;
    }
}

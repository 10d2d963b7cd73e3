/*
 * Tags a parsed statement as sstbegintran; having no overrides, it parses and visits as
 * TCustomSqlStatement does.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * BEGIN TRAN statement.
 */
public class TBeginTran extends TCustomSqlStatement {

    public TBeginTran(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstbegintran;
    }
}

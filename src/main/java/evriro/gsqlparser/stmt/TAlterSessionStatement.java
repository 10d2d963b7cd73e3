/*
 * Tags a parsed statement as sstaltersession; it overrides nothing, so parsing and visiting work
 * exactly as in TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER SESSION statement.
 */
public class TAlterSessionStatement extends TCustomSqlStatement {

    public TAlterSessionStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltersession;
    }
}

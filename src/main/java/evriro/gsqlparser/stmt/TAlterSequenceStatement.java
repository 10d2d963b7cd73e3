/*
 * Tags a parsed statement as sstaltersequence; it overrides nothing, so parsing and visiting work
 * exactly as in TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER SEQUENCE statement.
 */
public class TAlterSequenceStatement extends TCustomSqlStatement {

    public TAlterSequenceStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltersequence;
    }
}

package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Statement that could not be parsed; it keeps its tokens so the text can still be reported.
 */
public class TParseErrorSqlStatement extends TCustomSqlStatement {

    public TParseErrorSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        // Marked ssterrorstmt; doParseStatement is not overridden, so only base-class handling
        // applies.
        sqlstatementtype = ESqlStatementType.ssterrorstmt;
    }
}

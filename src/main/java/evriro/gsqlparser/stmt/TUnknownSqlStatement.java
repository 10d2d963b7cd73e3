package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Statement whose kind is not recognised; it keeps its tokens without a parse tree.
 */
public class TUnknownSqlStatement extends TCustomSqlStatement {

    public TUnknownSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        // Only the statement type is set; doParseStatement is not overridden here.
        sqlstatementtype = ESqlStatementType.sstunknown;
    }
}

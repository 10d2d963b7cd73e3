package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata statement that is recognised but not analysed further.
 */
public class TTeradataNotImplement extends TCustomSqlStatement {

    public TTeradataNotImplement(EDbVendor dbvendor) {
        super(dbvendor);
        // Gives unanalysed statements a type of their own, so they can be told apart from the
        // analysed ones.
        sqlstatementtype = ESqlStatementType.sstteradatanotimplement;
    }
}

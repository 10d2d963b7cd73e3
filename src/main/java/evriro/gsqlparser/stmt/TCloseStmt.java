/*
 * Tags a parsed statement as a CLOSE statement; all of its parsing is inherited unchanged.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * CLOSE statement.
 */
public class TCloseStmt extends TCustomSqlStatement {

    /**
     * The type code is assigned after super(), so this value is the one kept.
     */
    public TCloseStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstclose;
    }
}

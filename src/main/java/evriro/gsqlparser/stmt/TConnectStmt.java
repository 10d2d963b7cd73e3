/*
 * Tags a parsed statement as a CONNECT statement; all of its parsing is inherited unchanged.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * CONNECT statement.
 */
public class TConnectStmt extends TCustomSqlStatement {

    /**
     * The type code is assigned after super(), so this value is the one kept.
     */
    public TConnectStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstconnect;
    }
}

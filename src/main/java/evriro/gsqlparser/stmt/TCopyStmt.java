/*
 * Tags a parsed statement as a COPY statement; all of its parsing is inherited unchanged.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * COPY statement.
 */
public class TCopyStmt extends TCustomSqlStatement {

    /**
     * The type code is assigned after super(), so this value is the one kept.
     */
    public TCopyStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcopy;
    }
}

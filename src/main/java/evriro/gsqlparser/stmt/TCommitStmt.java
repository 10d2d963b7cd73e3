/*
 * Tags a parsed statement as a COMMIT statement; all of its parsing is inherited unchanged.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * COMMIT statement.
 */
public class TCommitStmt extends TCustomSqlStatement {

    /**
     * The type code is assigned after super(), so this value is the one kept.
     */
    public TCommitStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcommit;
    }
}

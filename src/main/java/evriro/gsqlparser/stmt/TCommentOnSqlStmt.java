/*
 * Tags a parsed statement as a COMMENT ON statement and adds no parsing of its own.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * COMMENT ON statement.
 */
public class TCommentOnSqlStmt extends TCustomSqlStatement {

    /**
     * The type code is assigned after super(), so this value is the one kept.
     */
    public TCommentOnSqlStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcommenton;
    }
}

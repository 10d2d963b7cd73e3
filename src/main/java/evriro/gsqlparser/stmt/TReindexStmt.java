/*
 * Tags a REINDEX statement with its statement type at construction; everything else comes from
 * TCustomSqlStatement without change.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * REINDEX statement.
 */
public class TReindexStmt extends TCustomSqlStatement {

    public TReindexStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstreindex;
    }
}

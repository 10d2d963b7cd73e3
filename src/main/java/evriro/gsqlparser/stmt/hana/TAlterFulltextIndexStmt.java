/*
 * Tags ALTER FULLTEXT INDEX with its statement type; the create form of the same index has a
 * separate type.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA ALTER FULLTEXT INDEX statement.
 */
public class TAlterFulltextIndexStmt extends TCustomSqlStatement {

    public TAlterFulltextIndexStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterfulltextindex;
    }
}

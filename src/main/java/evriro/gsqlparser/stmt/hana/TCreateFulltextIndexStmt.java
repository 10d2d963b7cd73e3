/*
 * Tags CREATE FULLTEXT INDEX with its statement type, distinct from the ALTER form handled by its
 * own class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE FULLTEXT INDEX statement.
 */
public class TCreateFulltextIndexStmt extends TCustomSqlStatement {

    public TCreateFulltextIndexStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatefulltextindex;
    }
}

/*
 * Tags CREATE COLLECTION with its statement type and leaves parsing and visiting to the generic
 * statement base.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE COLLECTION statement.
 */
public class TCreateCollectionStmt extends TCustomSqlStatement {

    public TCreateCollectionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatecollection;
    }
}

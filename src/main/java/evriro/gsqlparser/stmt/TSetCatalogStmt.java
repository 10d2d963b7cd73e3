/*
 * Marks a SET CATALOG statement by setting its statement type at construction; it adds no parsing
 * or visiting of its own.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SET CATALOG statement.
 */
public class TSetCatalogStmt extends TCustomSqlStatement {

    public TSetCatalogStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstsetcatalog;
    }
}

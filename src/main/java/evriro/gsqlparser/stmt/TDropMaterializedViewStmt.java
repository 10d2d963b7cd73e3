/*
 * Statement class with no parsing or visiting of its own: the constructor hands the vendor to the
 * superclass and sets the type sstdropmaterializedview.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP MATERIALIZED VIEW statement.
 */
public class TDropMaterializedViewStmt extends TCustomSqlStatement {

    public TDropMaterializedViewStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropmaterializedview;
    }
}

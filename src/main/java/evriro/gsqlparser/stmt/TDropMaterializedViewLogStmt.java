/*
 * Statement class that adds no parsing or visiting of its own: its constructor passes the vendor
 * up and sets the type sstdropmaterializedviewlog.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP MATERIALIZED VIEW LOG statement.
 */
public class TDropMaterializedViewLogStmt extends TCustomSqlStatement {

    public TDropMaterializedViewLogStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropmaterializedviewlog;
    }
}

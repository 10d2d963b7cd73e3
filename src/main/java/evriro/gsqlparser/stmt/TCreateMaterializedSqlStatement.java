package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * CREATE MATERIALIZED VIEW statement: read as a view, from the same node.
 */
public class TCreateMaterializedSqlStatement extends TCreateViewSqlStatement {

    public TCreateMaterializedSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        // Replaces the view type set by the parent constructor; everything else is parsed as a
        // view.
        sqlstatementtype = ESqlStatementType.sstcreatematerializedview;
    }
}

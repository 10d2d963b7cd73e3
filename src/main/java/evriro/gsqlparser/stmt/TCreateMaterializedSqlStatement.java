package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * CREATE MATERIALIZED VIEW statement.
 */
public class TCreateMaterializedSqlStatement extends TCustomSqlStatement {

    public TCreateMaterializedSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatematerializedview;
    }
}

/*
 * Models a Spark SQL CACHE TABLE statement; the vendor is passed upward, then sqlstatementtype
 * becomes sstcachetable.
 */
package evriro.gsqlparser.stmt.sparksql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Spark SQL CACHE TABLE statement.
 */
public class TCacheTable extends TCustomSqlStatement {

    public TCacheTable(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcachetable;
    }
}

/*
 * Models a Spark SQL REFRESH statement; after super takes the vendor, the object is marked
 * sstrefresh for type checks.
 */
package evriro.gsqlparser.stmt.sparksql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Spark SQL REFRESH statement.
 */
public class TRefresh extends TCustomSqlStatement {

    public TRefresh(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstrefresh;
    }
}

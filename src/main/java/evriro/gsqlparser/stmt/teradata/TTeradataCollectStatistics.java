/*
 * Models a Teradata COLLECT STATISTICS statement; once the base class has the vendor, the object
 * is marked sstteradatacollectstatistics, its only addition.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata COLLECT STATISTICS statement.
 */
public class TTeradataCollectStatistics extends TCustomSqlStatement {

    public TTeradataCollectStatistics(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstteradatacollectstatistics;
    }
}

/*
 * Models a Spark SQL resource management statement; it holds no state and only sets its type to
 * sstresourcemanagement after the base constructor.
 */
package evriro.gsqlparser.stmt.sparksql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Spark SQL RESOURCE MANAGEMENT statement.
 */
public class TResourceManagement extends TCustomSqlStatement {

    public TResourceManagement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstresourcemanagement;
    }
}

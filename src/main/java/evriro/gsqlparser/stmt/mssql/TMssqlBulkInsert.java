/*
 * Stamps the bulk insert statement type on a generic statement node and keeps every other behavior
 * of the base class.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server BULK INSERT statement.
 */
public class TMssqlBulkInsert extends TCustomSqlStatement {

    public TMssqlBulkInsert(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlbulkinsert;
    }
}

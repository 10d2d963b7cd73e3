/*
 * Stamps the close statement type on a generic statement node and keeps every other behavior of
 * the base class.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server CLOSE statement.
 */
public class TMssqlClose extends TCustomSqlStatement {

    public TMssqlClose(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlclose;
    }
}

/*
 * Stamps the commit statement type on a generic statement node and keeps every other behavior of
 * the base class.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server COMMIT statement.
 */
public class TMssqlCommit extends TCustomSqlStatement {

    public TMssqlCommit(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlcommit;
    }
}

/*
 * Stamps the continue statement type on a generic statement node and keeps every other behavior of
 * the base class.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server CONTINUE statement.
 */
public class TMssqlContinue extends TCustomSqlStatement {

    public TMssqlContinue(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlcontinue;
    }
}

/*
 * Tags a generic statement node with the alter security policy type at construction and keeps
 * base-class parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server ALTER SECURITY POLICY statement.
 */
public class TMssqlAlterSecurityPolicy extends TCustomSqlStatement {

    public TMssqlAlterSecurityPolicy(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlaltersecuritypolicy;
    }
}

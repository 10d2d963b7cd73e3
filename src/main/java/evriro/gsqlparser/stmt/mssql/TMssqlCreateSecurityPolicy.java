/*
 * Represents a SQL Server CREATE SECURITY POLICY statement; it adds no fields, only a statement
 * type.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server CREATE SECURITY POLICY statement.
 */
public class TMssqlCreateSecurityPolicy extends TCustomSqlStatement {

    public TMssqlCreateSecurityPolicy(EDbVendor dbvendor) {
        super(dbvendor);
        // Code that dispatches on sqlstatementtype tells this statement apart by this value.
        sqlstatementtype = ESqlStatementType.sstmssqlcreatesecuritypolicy;
    }
}

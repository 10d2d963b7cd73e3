/*
 * Marks a CREATE FUNCTION statement parsed for SQL Server with its own vendor-specific statement
 * type.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.stmt.TCreateFunctionStmt;

/**
 * SQL Server CREATE FUNCTION statement.
 */
public class TMssqlCreateFunction extends TCreateFunctionStmt {

    public TMssqlCreateFunction(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it replaces any generic type the base constructor assigned.
        sqlstatementtype = ESqlStatementType.sstmssqlcreatefunction;
    }
}

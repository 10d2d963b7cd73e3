/*
 * Marks a SQL Server CREATE PROCEDURE statement with its own statement type.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.stmt.TCreateProcedureStmt;

/**
 * SQL Server CREATE PROCEDURE statement.
 */
public class TMssqlCreateProcedure extends TCreateProcedureStmt {

    public TMssqlCreateProcedure(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, so it replaces any type the base constructor set.
        sqlstatementtype = ESqlStatementType.sstmssqlcreateprocedure;
    }
}

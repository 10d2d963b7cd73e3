/*
 * Represents a SQL Server DEALLOCATE statement by tagging the generic statement with its own type.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server DEALLOCATE statement.
 */
public class TMssqlDeallocate extends TCustomSqlStatement {

    public TMssqlDeallocate(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after the super call, so it overrides the base's type.
        sqlstatementtype = ESqlStatementType.sstmssqldeallocate;
    }
}

/*
 * Represents a SQL Server DROP SECURITY POLICY statement, with no state beyond its statement type.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server DROP SECURITY POLICY statement.
 */
public class TMssqlDropSecurityPolicy extends TCustomSqlStatement {

    public TMssqlDropSecurityPolicy(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so the vendor type replaces any base value.
        sqlstatementtype = ESqlStatementType.sstmssqldropsecuritypolicy;
    }
}

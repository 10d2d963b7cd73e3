/*
 * Represents a SQL Server CREATE TYPE statement, only by setting its statement type; it inherits
 * all parsing behaviour unchanged.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server CREATE TYPE statement.
 */
public class TMssqlCreateType extends TCustomSqlStatement {

    public TMssqlCreateType(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlcreatetype;
    }
}

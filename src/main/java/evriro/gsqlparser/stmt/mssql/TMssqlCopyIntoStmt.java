/*
 * Stamps the copy into statement type on a generic statement node and keeps every other behavior
 * of the base class.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server COPY INTO statement.
 */
public class TMssqlCopyIntoStmt extends TCustomSqlStatement {

    public TMssqlCopyIntoStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlcopyinto;
    }
}

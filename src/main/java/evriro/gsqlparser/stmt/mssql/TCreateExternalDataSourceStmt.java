/*
 * Tags a generic statement node with the create external data source type at construction and
 * keeps base-class parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server CREATE EXTERNAL DATA SOURCE statement.
 */
public class TCreateExternalDataSourceStmt extends TCustomSqlStatement {

    public TCreateExternalDataSourceStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateexternaldatasource;
    }
}

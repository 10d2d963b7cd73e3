/*
 * Tags a generic statement node with the create partition scheme type at construction and keeps
 * base-class parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server CREATE PARTITION SCHEME statement.
 */
public class TCreatePartitionSchemeSqlStatement extends TCustomSqlStatement {

    public TCreatePartitionSchemeSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatepartitionscheme;
    }
}

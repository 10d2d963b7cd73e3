/*
 * Tags a generic statement node with the create partition function type at construction and keeps
 * base-class parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server CREATE PARTITION FUNCTION statement.
 */
public class TCreatePartitionFunctionStmt extends TCustomSqlStatement {

    public TCreatePartitionFunctionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatepartitionfunction;
    }
}

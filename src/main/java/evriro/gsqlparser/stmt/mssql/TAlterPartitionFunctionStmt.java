/*
 * Tags a generic statement node with the alter partition function type at construction and keeps
 * base-class parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server ALTER PARTITION FUNCTION statement.
 */
public class TAlterPartitionFunctionStmt extends TCustomSqlStatement {

    public TAlterPartitionFunctionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterpartitionfunction;
    }
}

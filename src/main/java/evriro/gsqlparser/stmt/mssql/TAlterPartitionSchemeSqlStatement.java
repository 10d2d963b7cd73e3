/*
 * Tags a generic statement node with the alter partition scheme type at construction and keeps
 * base-class parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server ALTER PARTITION SCHEME statement.
 */
public class TAlterPartitionSchemeSqlStatement extends TCustomSqlStatement {

    public TAlterPartitionSchemeSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterpartitionscheme;
    }
}

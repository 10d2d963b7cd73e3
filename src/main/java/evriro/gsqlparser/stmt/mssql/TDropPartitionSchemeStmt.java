/*
 * Tags a generic statement node with the drop partition scheme type at construction and keeps
 * base-class parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server DROP PARTITION SCHEME statement.
 */
public class TDropPartitionSchemeStmt extends TCustomSqlStatement {

    public TDropPartitionSchemeStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdroppartitionscheme;
    }
}

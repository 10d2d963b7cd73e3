/*
 * Tags a generic statement node with the disable/enable trigger type at construction and keeps
 * base-class parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server DISABLE ENABLE TRIGGER statement.
 */
public class TDisableEnableTriggerStmt extends TCustomSqlStatement {

    public TDisableEnableTriggerStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdisableenabletrigger;
    }
}

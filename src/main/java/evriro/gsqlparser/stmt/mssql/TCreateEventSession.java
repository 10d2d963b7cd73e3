/*
 * Tags a generic statement node with the create event session type at construction and keeps
 * base-class parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server CREATE EVENT SESSION statement.
 */
public class TCreateEventSession extends TCustomSqlStatement {

    public TCreateEventSession(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateeventsession;
    }
}

/*
 * Tags a generic statement node with the begin conversation timer type at construction and keeps
 * base-class parsing and visiting.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SQL Server BEGIN CONVERSATION TIMER statement.
 */
public class TMssqlBeginConversationTimer extends TCustomSqlStatement {

    public TMssqlBeginConversationTimer(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqlbeginconversationtimer;
    }
}

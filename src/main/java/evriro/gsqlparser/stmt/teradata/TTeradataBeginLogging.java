/*
 * Models a Teradata BEGIN LOGGING statement; it adds no fields and only tags itself
 * sstteradatabeginlogging after super runs.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata BEGIN LOGGING statement.
 */
public class TTeradataBeginLogging extends TCustomSqlStatement {

    public TTeradataBeginLogging(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstteradatabeginlogging;
    }
}

/*
 * Keeps parsing and state from TCustomSqlStatement; it only tags the statement as SET TIMEZONE.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata SET TIMEZONE statement.
 */
public class TTeradataSetTimezone extends TCustomSqlStatement {

    public TTeradataSetTimezone(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super(dbvendor), so it overrides any kind the base constructor set.
        sqlstatementtype = ESqlStatementType.sstteradatasettimezone;
    }
}

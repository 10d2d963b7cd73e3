/*
 * Takes all state and parsing from TCustomSqlStatement and only sets the END LOGGING statement
 * kind.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata END LOGGING statement.
 */
public class TTeradataEndLogging extends TCustomSqlStatement {

    public TTeradataEndLogging(EDbVendor dbvendor) {
        super(dbvendor);
        // Runs after the superclass constructor, so this kind is the one the statement keeps.
        sqlstatementtype = ESqlStatementType.sstteradataendlogging;
    }
}

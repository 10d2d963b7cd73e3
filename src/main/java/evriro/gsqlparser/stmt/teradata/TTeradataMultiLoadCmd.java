/*
 * Uses TCustomSqlStatement unchanged except for tagging the statement as a MultiLoad command.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata MultiLoad command.
 */
public class TTeradataMultiLoadCmd extends TCustomSqlStatement {

    public TTeradataMultiLoadCmd(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned once the base constructor has run, so no earlier default survives.
        sqlstatementtype = ESqlStatementType.sstteradatamultiloadcmd;
    }
}

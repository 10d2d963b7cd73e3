/*
 * Inherits everything from TCustomSqlStatement; the FastLoad command kind is its only addition.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata FastLoad command.
 */
public class TTeradataFastLoadCmd extends TCustomSqlStatement {

    public TTeradataFastLoadCmd(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super(dbvendor), so it overrides whatever kind the base constructor left.
        sqlstatementtype = ESqlStatementType.sstteradatafastloadcmd;
    }
}

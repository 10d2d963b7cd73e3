/*
 * Carries no extra fields or parse steps; only the statement kind identifies a GIVE.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata GIVE statement.
 */
public class TTeradataGive extends TCustomSqlStatement {

    public TTeradataGive(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after the superclass constructor, so this value wins over any default.
        sqlstatementtype = ESqlStatementType.sstteradatagive;
    }
}

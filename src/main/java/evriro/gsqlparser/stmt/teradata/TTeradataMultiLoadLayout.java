/*
 * Uses TCustomSqlStatement unchanged and only marks the statement as a MultiLoad LAYOUT.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata MultiLoad LAYOUT command.
 */
public class TTeradataMultiLoadLayout extends TCustomSqlStatement {

    public TTeradataMultiLoadLayout(EDbVendor dbvendor) {
        super(dbvendor);
        // Follows super(dbvendor) so that this kind overrides any the base constructor assigned.
        sqlstatementtype = ESqlStatementType.sstteradatamultiloadlayout;
    }
}

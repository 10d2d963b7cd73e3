/*
 * Uses TCustomSqlStatement unchanged and only marks the statement as a MultiLoad EXPORT.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata MultiLoad EXPORT command.
 */
public class TTeradataMultiLoadExport extends TCustomSqlStatement {

    public TTeradataMultiLoadExport(EDbVendor dbvendor) {
        super(dbvendor);
        // Follows super(dbvendor) so that this kind overrides any the base constructor assigned.
        sqlstatementtype = ESqlStatementType.sstteradatamultiloadexport;
    }
}

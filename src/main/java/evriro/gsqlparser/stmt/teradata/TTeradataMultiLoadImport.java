/*
 * Uses TCustomSqlStatement unchanged and only marks the statement as a MultiLoad IMPORT.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata MultiLoad IMPORT command.
 */
public class TTeradataMultiLoadImport extends TCustomSqlStatement {

    public TTeradataMultiLoadImport(EDbVendor dbvendor) {
        super(dbvendor);
        // Follows super(dbvendor) so that this kind overrides any the base constructor assigned.
        sqlstatementtype = ESqlStatementType.sstteradatamultiloadimport;
    }
}

/*
 * Inherits everything from TCustomSqlStatement and only records that the statement is a FastExport
 * command.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata FastExport command.
 */
public class TTeradataFastExportCmd extends TCustomSqlStatement {

    public TTeradataFastExportCmd(EDbVendor dbvendor) {
        super(dbvendor);
        // Must follow super(dbvendor); set earlier, it could be overwritten by the base
        // constructor.
        sqlstatementtype = ESqlStatementType.sstteradatafastexportcmd;
    }
}

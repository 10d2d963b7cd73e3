/*
 * Models a Teradata ABORT statement; the constructor forwards the vendor, then assigns
 * sstteradataabort to the type field.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata ABORT statement.
 */
public class TTeradataAbort extends TCustomSqlStatement {

    public TTeradataAbort(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstteradataabort;
    }
}

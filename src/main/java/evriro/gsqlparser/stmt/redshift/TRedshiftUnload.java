/*
 * Models a Redshift UNLOAD statement; the constructor forwards the vendor and afterwards sets the
 * statement type to sstredshiftunload.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift UNLOAD statement.
 */
public class TRedshiftUnload extends TCustomSqlStatement {

    public TRedshiftUnload(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftunload;
    }
}

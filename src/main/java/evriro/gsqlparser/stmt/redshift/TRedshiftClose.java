/*
 * Models a Redshift CLOSE statement; the constructor forwards the vendor, then sets the type to
 * sstredshiftclose for callers that dispatch on it.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift CLOSE statement.
 */
public class TRedshiftClose extends TCustomSqlStatement {

    public TRedshiftClose(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftclose;
    }
}

/*
 * Models a Redshift PREPARE statement; the constructor forwards the vendor, then tags the object
 * sstredshiftprepare so type checks can identify it.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift PREPARE statement.
 */
public class TRedshiftPrepare extends TCustomSqlStatement {

    public TRedshiftPrepare(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftprepare;
    }
}

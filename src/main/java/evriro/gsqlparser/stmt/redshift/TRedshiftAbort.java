/*
 * Represents a Redshift ABORT statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift ABORT statement.
 */
public class TRedshiftAbort extends TCustomSqlStatement {

    public TRedshiftAbort(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstredshiftabort;
    }
}

/*
 * Models a Redshift BEGIN statement; after the base constructor takes the vendor, the type field
 * is set to sstredshiftbegin.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift BEGIN statement.
 */
public class TRedshiftBegin extends TCustomSqlStatement {

    public TRedshiftBegin(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftbegin;
    }
}

/*
 * Models a Redshift RESET statement; after the base constructor takes the vendor, sqlstatementtype
 * is set to sstredshiftreset.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift RESET statement.
 */
public class TRedshiftReset extends TCustomSqlStatement {

    public TRedshiftReset(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftreset;
    }
}

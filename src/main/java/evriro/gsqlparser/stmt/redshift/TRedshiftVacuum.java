/*
 * Models a Redshift VACUUM statement; it adds nothing but the sstredshiftvacuum type, assigned
 * after the base constructor receives the vendor.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift VACUUM statement.
 */
public class TRedshiftVacuum extends TCustomSqlStatement {

    public TRedshiftVacuum(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftvacuum;
    }
}

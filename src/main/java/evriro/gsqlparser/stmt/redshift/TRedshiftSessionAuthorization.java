/*
 * Models a Redshift SESSION AUTHORIZATION statement; the vendor goes to the base class, then the
 * type becomes sstredshiftsessionauthorization for callers that dispatch on it.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift SESSION AUTHORIZATION statement.
 */
public class TRedshiftSessionAuthorization extends TCustomSqlStatement {

    public TRedshiftSessionAuthorization(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftsessionauthorization;
    }
}

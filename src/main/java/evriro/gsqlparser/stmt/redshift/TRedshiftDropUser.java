/*
 * Models a Redshift DROP USER statement; after super receives the vendor, the object is tagged
 * sstredshiftdropuser, its only added behaviour.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift DROP USER statement.
 */
public class TRedshiftDropUser extends TCustomSqlStatement {

    public TRedshiftDropUser(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftdropuser;
    }
}

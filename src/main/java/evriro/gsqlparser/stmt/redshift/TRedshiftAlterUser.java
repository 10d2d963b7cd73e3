/*
 * Represents a Redshift ALTER USER statement; it keeps no state beyond its statement type.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift ALTER USER statement.
 */
public class TRedshiftAlterUser extends TCustomSqlStatement {

    public TRedshiftAlterUser(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstredshiftalteruser;
    }
}

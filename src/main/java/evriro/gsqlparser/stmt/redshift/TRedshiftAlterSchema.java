/*
 * Represents a Redshift ALTER SCHEMA statement; it keeps no state beyond its statement type.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift ALTER SCHEMA statement.
 */
public class TRedshiftAlterSchema extends TCustomSqlStatement {

    public TRedshiftAlterSchema(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the generic base's type.
        sqlstatementtype = ESqlStatementType.sstredshiftalterschema;
    }
}

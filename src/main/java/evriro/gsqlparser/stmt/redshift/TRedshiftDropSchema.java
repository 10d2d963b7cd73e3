/*
 * Models a Redshift DROP SCHEMA statement; the vendor goes to the base class and the type field
 * becomes sstredshiftdropschema.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift DROP SCHEMA statement.
 */
public class TRedshiftDropSchema extends TCustomSqlStatement {

    public TRedshiftDropSchema(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftdropschema;
    }
}

/*
 * Models a Redshift CREATE SCHEMA statement; after the base constructor takes the vendor, the
 * object is tagged sstredshiftcreateschema so type checks recognize it.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift CREATE SCHEMA statement.
 */
public class TRedshiftCreateSchema extends TCustomSqlStatement {

    public TRedshiftCreateSchema(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftcreateschema;
    }
}

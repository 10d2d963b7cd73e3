/*
 * Models a Redshift DECLARE statement; it only sets sqlstatementtype to sstredshiftdeclare after
 * the base constructor has been given the vendor.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift DECLARE statement.
 */
public class TRedshiftDeclare extends TCustomSqlStatement {

    public TRedshiftDeclare(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftdeclare;
    }
}

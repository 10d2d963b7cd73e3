/*
 * Models a Redshift END statement; the constructor passes the vendor upward, then sets the
 * statement type to sstredshiftend.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift END statement.
 */
public class TRedshiftEnd extends TCustomSqlStatement {

    public TRedshiftEnd(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftend;
    }
}

/*
 * Models a Redshift COPY statement; the constructor hands the vendor upward and sets
 * sqlstatementtype to sstredshiftcopy, its only addition.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift COPY statement.
 */
public class TRedshiftCopy extends TCustomSqlStatement {

    public TRedshiftCopy(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftcopy;
    }
}

/*
 * Models a Redshift DEALLOCATE statement; the constructor forwards the vendor, then marks the
 * object with sstredshiftdeallocate for type-based dispatch.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift DEALLOCATE statement.
 */
public class TRedshiftDeallocate extends TCustomSqlStatement {

    public TRedshiftDeallocate(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftdeallocate;
    }
}

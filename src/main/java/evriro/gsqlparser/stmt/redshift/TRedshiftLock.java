/*
 * Models a Redshift LOCK statement; it adds no fields and only assigns sstredshiftlock once the
 * vendor reaches the base class.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift LOCK statement.
 */
public class TRedshiftLock extends TCustomSqlStatement {

    public TRedshiftLock(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftlock;
    }
}

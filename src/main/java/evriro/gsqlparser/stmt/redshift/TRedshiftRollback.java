/*
 * Models a Redshift ROLLBACK statement; it holds no state of its own and only tags itself with
 * sstredshiftrollback.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift ROLLBACK statement.
 */
public class TRedshiftRollback extends TCustomSqlStatement {

    public TRedshiftRollback(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftrollback;
    }
}

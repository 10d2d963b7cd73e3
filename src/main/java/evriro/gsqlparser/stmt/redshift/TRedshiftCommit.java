/*
 * Models a Redshift COMMIT statement; the type is assigned after super so sstredshiftcommit
 * replaces whatever the base constructor left there.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift COMMIT statement.
 */
public class TRedshiftCommit extends TCustomSqlStatement {

    public TRedshiftCommit(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftcommit;
    }
}

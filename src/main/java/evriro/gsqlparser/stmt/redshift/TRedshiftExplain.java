/*
 * Models a Redshift EXPLAIN statement, tagged with the shared sstExplain type rather than a
 * Redshift-specific one after the base constructor runs.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift EXPLAIN statement.
 */
public class TRedshiftExplain extends TCustomSqlStatement {

    public TRedshiftExplain(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstExplain;
    }
}

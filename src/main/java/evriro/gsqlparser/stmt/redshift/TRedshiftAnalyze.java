/*
 * Represents a Redshift ANALYZE statement; it keeps no state beyond its statement type.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift ANALYZE statement.
 */
public class TRedshiftAnalyze extends TCustomSqlStatement {

    public TRedshiftAnalyze(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the generic base's type.
        sqlstatementtype = ESqlStatementType.sstredshiftanalyze;
    }
}

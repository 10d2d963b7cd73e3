/*
 * Represents a Netezza GENERATE STATISTICS statement; it keeps no state beyond its statement type.
 */
package evriro.gsqlparser.stmt.netezza;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Netezza GENERATE STATISTICS statement.
 */
public class TNetezzaGenerateStatistics extends TCustomSqlStatement {

    public TNetezzaGenerateStatistics(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so this vendor type replaces any value the base constructor assigned.
        sqlstatementtype = ESqlStatementType.sstnetezzageneratestatistics;
    }
}

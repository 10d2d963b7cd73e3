/*
 * Tags ALTER STATISTICS with its statement type, separate from the type used by the CREATE
 * STATISTICS class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA ALTER STATISTICS statement.
 */
public class TAlterStatisticsStmt extends TCustomSqlStatement {

    public TAlterStatisticsStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterstatistics;
    }
}

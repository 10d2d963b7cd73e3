/*
 * Tags a generic statement node with the refresh statistics type at construction, adding no fields
 * or parsing of its own.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA REFRESH STATISTICS statement.
 */
public class TRefreshStatisticsStmt extends TCustomSqlStatement {

    public TRefreshStatisticsStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstrefreshstatistics;
    }
}

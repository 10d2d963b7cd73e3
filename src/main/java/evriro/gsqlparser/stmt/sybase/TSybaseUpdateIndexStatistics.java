/*
 * Models a Sybase UPDATE INDEX STATISTICS statement; the vendor goes to the base class, then the
 * type becomes sstsybaseupdateindexstatistics, its only addition.
 */
package evriro.gsqlparser.stmt.sybase;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Sybase UPDATE INDEX STATISTICS statement.
 */
public class TSybaseUpdateIndexStatistics extends TCustomSqlStatement {

    public TSybaseUpdateIndexStatistics(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstsybaseupdateindexstatistics;
    }
}

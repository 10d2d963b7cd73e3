/*
 * Models a Sybase DELETE STATISTICS statement; after the base class receives the vendor, the
 * object is tagged sstsybasedeletestatistics for type-based dispatch.
 */
package evriro.gsqlparser.stmt.sybase;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Sybase DELETE STATISTICS statement.
 */
public class TSybaseDeleteStatistics extends TCustomSqlStatement {

    public TSybaseDeleteStatistics(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstsybasedeletestatistics;
    }
}

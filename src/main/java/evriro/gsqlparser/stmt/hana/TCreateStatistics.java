/*
 * Tags CREATE STATISTICS with its statement type, assigned after the base constructor so this
 * value is kept.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE STATISTICS statement.
 */
public class TCreateStatistics extends TCustomSqlStatement {

    public TCreateStatistics(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatestatistics;
    }
}

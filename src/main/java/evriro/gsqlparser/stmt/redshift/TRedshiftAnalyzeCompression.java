/*
 * Models a Redshift ANALYZE COMPRESSION statement: the constructor passes the vendor to the base
 * class, then tags the object with sstredshiftanalyzecompression.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift ANALYZE COMPRESSION statement.
 */
public class TRedshiftAnalyzeCompression extends TCustomSqlStatement {

    public TRedshiftAnalyzeCompression(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftanalyzecompression;
    }
}

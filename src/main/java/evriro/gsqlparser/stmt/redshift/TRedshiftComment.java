/*
 * Models a Redshift COMMENT statement; it adds no fields and only tags itself sstredshiftcomment
 * once the base constructor has taken the vendor.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift COMMENT statement.
 */
public class TRedshiftComment extends TCustomSqlStatement {

    public TRedshiftComment(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftcomment;
    }
}

/*
 * Models a Sybase WRITETEXT statement; after the base constructor takes the vendor, the object is
 * marked sstsybasewritetext.
 */
package evriro.gsqlparser.stmt.sybase;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Sybase WRITETEXT statement.
 */
public class TSybaseWritetext extends TCustomSqlStatement {

    public TSybaseWritetext(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstsybasewritetext;
    }
}

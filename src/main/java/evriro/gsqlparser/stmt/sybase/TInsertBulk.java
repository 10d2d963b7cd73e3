/*
 * Models a Sybase INSERT BULK statement; the constructor forwards the vendor, then assigns
 * sstinsertbulk to the type field.
 */
package evriro.gsqlparser.stmt.sybase;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Sybase INSERT BULK statement.
 */
public class TInsertBulk extends TCustomSqlStatement {

    public TInsertBulk(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinsertbulk;
    }
}

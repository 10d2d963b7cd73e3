/*
 * Represents a Netezza GROOM TABLE statement; it keeps no state beyond its statement type.
 */
package evriro.gsqlparser.stmt.netezza;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Netezza GROOM TABLE statement.
 */
public class TNetezzaGroomTable extends TCustomSqlStatement {

    public TNetezzaGroomTable(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, so it overrides the base's type.
        sqlstatementtype = ESqlStatementType.sstnetezzagroomtable;
    }
}

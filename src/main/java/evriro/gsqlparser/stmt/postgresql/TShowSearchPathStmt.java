/*
 * Represents a PostgreSQL SHOW SEARCH PATH statement; it keeps no state beyond its statement type.
 */
package evriro.gsqlparser.stmt.postgresql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * PostgreSQL SHOW SEARCH PATH statement.
 */
public class TShowSearchPathStmt extends TCustomSqlStatement {

    public TShowSearchPathStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the base's type.
        sqlstatementtype = ESqlStatementType.sstshowsearchpath;
    }
}

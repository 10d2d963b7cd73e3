/*
 * Represents a PostgreSQL SET SEARCH PATH statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.postgresql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * PostgreSQL SET SEARCH PATH statement.
 */
public class TSetSearchPathStmt extends TCustomSqlStatement {

    public TSetSearchPathStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the generic base set.
        sqlstatementtype = ESqlStatementType.sstsetsearchpath;
    }
}

/*
 * Represents a PostgreSQL NULL statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.postgresql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * PostgreSQL NULL statement.
 */
public class TNullStmt extends TCustomSqlStatement {

    public TNullStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the generic base's type.
        sqlstatementtype = ESqlStatementType.sstnull;
    }
}

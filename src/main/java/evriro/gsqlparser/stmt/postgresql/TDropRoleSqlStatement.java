/*
 * Represents a PostgreSQL DROP ROLE statement; it keeps no state beyond its statement type.
 */
package evriro.gsqlparser.stmt.postgresql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * PostgreSQL DROP ROLE statement.
 */
public class TDropRoleSqlStatement extends TCustomSqlStatement {

    public TDropRoleSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the generic base's type.
        sqlstatementtype = ESqlStatementType.sstdroprole;
    }
}

/*
 * Represents a PostgreSQL TABLE statement; it keeps no state beyond its statement type.
 */
package evriro.gsqlparser.stmt.postgresql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * PostgreSQL TABLE statement.
 */
public class TPostgresqlTableStmt extends TCustomSqlStatement {

    public TPostgresqlTableStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstpostgresqltable;
    }
}

/*
 * Represents a PostgreSQL CREATE TRIGGER statement as a generic statement with its own type, not
 * as a trigger subclass.
 */
package evriro.gsqlparser.stmt.postgresql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * PostgreSQL CREATE TRIGGER statement.
 */
public class TPlsqlCreateTriggerSqlStatement extends TCustomSqlStatement {

    public TPlsqlCreateTriggerSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the base's type.
        sqlstatementtype = ESqlStatementType.sstpostgresqlcreatetrigger;
    }
}

/*
 * Represents an Oracle CREATE TRIGGER statement as a generic trigger statement with a
 * PL/SQL-specific type.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.stmt.TCreateTriggerStmt;

/**
 * Oracle CREATE TRIGGER statement.
 */
public class TPlsqlCreateTrigger extends TCreateTriggerStmt {

    public TPlsqlCreateTrigger(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it replaces the type the trigger base assigned.
        sqlstatementtype = ESqlStatementType.sstplsql_createtrigger;
    }
}

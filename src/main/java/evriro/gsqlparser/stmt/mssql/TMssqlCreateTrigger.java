package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.stmt.TCreateTriggerStmt;

/**
 * SQL Server CREATE TRIGGER statement. It keeps the statement type set by its base class, so
 * code that handles the generic statement type also handles this one.
 */
public class TMssqlCreateTrigger extends TCreateTriggerStmt {

    /**
     * There is no type assignment here, so handlers for the base trigger type match this class as
     * well.
     */
    public TMssqlCreateTrigger(EDbVendor dbvendor) {
        super(dbvendor);
    }
}

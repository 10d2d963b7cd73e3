package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.stmt.TCreateTriggerStmt;

/**
 * Informix CREATE TRIGGER statement. It keeps the statement type set by its base class, so
 * code that handles the generic statement type also handles this one.
 */
public class TInformixCreateTrigger extends TCreateTriggerStmt {

    public TInformixCreateTrigger(EDbVendor dbvendor) {
        // Assigning a type after this call would stop generic trigger handlers matching it.
        super(dbvendor);
    }
}

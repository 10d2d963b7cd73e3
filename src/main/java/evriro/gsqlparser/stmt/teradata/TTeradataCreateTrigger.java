package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.stmt.TCreateTriggerStmt;

/**
 * Teradata CREATE TRIGGER statement. It keeps the statement type set by its base class, so
 * code that handles the generic statement type also handles this one.
 */
public class TTeradataCreateTrigger extends TCreateTriggerStmt {

    public TTeradataCreateTrigger(EDbVendor dbvendor) {
        // Only the vendor is passed on; the type comes from TCreateTriggerStmt unchanged.
        super(dbvendor);
    }
}

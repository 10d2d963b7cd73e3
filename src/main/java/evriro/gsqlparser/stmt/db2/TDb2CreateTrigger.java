package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.stmt.TCreateTriggerStmt;

/**
 * DB2 CREATE TRIGGER statement. It keeps the statement type set by its base class, so
 * code that handles the generic statement type also handles this one.
 */
public class TDb2CreateTrigger extends TCreateTriggerStmt {

    public TDb2CreateTrigger(EDbVendor dbvendor) {
        // Adding a type assignment here would replace the generic type set by the base.
        super(dbvendor);
    }
}

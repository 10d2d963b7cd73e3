package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.stmt.TCreateFunctionStmt;

/**
 * Informix CREATE FUNCTION statement. It keeps the statement type set by its base class, so
 * code that handles the generic statement type also handles this one.
 */
public class TInformixCreateFunction extends TCreateFunctionStmt {

    public TInformixCreateFunction(EDbVendor dbvendor) {
        // Adding a type assignment here would stop generic-type handlers from matching this
        // statement.
        super(dbvendor);
    }
}

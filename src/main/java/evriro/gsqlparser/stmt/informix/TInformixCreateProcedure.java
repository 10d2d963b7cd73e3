package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.stmt.TCreateProcedureStmt;

/**
 * Informix CREATE PROCEDURE statement. It keeps the statement type set by its base class, so
 * code that handles the generic statement type also handles this one.
 */
public class TInformixCreateProcedure extends TCreateProcedureStmt {

    public TInformixCreateProcedure(EDbVendor dbvendor) {
        // Assigning a statement type after this call would hide it from code handling the generic
        // type.
        super(dbvendor);
    }
}

package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.stmt.TCreateProcedureStmt;

/**
 * Teradata CREATE PROCEDURE statement. It keeps the statement type set by its base class, so
 * code that handles the generic statement type also handles this one.
 */
public class TTeradataCreateProcedure extends TCreateProcedureStmt {

    public TTeradataCreateProcedure(EDbVendor dbvendor) {
        // Nothing is assigned after this call; setting sqlstatementtype here would change how it
        // is classified.
        super(dbvendor);
    }
}

package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.stmt.TCreateProcedureStmt;

/**
 * DB2 CREATE PROCEDURE statement. It keeps the statement type set by its base class, so
 * code that handles the generic statement type also handles this one.
 */
public class TDb2CreateProcedure extends TCreateProcedureStmt {

    public TDb2CreateProcedure(EDbVendor dbvendor) {
        // Adding a type assignment here would replace the generic type set by the base.
        super(dbvendor);
    }
}

package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.stmt.TCreateFunctionStmt;

/**
 * DB2 CREATE FUNCTION statement. It keeps the statement type set by its base class, so
 * code that handles the generic statement type also handles this one.
 */
public class TDb2CreateFunction extends TCreateFunctionStmt {

    public TDb2CreateFunction(EDbVendor dbvendor) {
        // Adding a type assignment here would replace the generic type set by the base.
        super(dbvendor);
    }
}

package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.stmt.TCreateFunctionStmt;

/**
 * Teradata CREATE FUNCTION statement. It keeps the statement type set by its base class, so
 * code that handles the generic statement type also handles this one.
 */
public class TTeradataCreateFunction extends TCreateFunctionStmt {

    public TTeradataCreateFunction(EDbVendor dbvendor) {
        // Nothing follows super(), so the statement type stays whatever TCreateFunctionStmt
        // assigned.
        super(dbvendor);
    }
}

/*
 * Statement class with no parsing or visiting of its own: the constructor hands the vendor to the
 * superclass and sets the type sstgetdiagnostics.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * GET DIAGNOSTICS statement.
 */
public class TGetDiagnosticsStmt extends TCustomSqlStatement {

    public TGetDiagnosticsStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstgetdiagnostics;
    }
}

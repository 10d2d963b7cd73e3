/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstgetdiag.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * GET DIAG statement.
 */
public class TGetDiagStmt extends TCustomSqlStatement {

    public TGetDiagStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstgetdiag;
    }
}

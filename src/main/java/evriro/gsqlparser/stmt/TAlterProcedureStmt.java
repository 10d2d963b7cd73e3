/*
 * Tags a parsed statement as sstalterprocedure; it overrides nothing, so parsing and visiting work
 * exactly as in TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER PROCEDURE statement.
 */
public class TAlterProcedureStmt extends TCustomSqlStatement {

    public TAlterProcedureStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterprocedure;
    }
}

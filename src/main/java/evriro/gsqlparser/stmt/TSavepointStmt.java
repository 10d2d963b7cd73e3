/*
 * Gives a SAVEPOINT statement its own statement type in the constructor; it inherits parsing and
 * visiting from TCustomSqlStatement unchanged.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SAVEPOINT statement.
 */
public class TSavepointStmt extends TCustomSqlStatement {

    public TSavepointStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstsavepoint;
    }
}

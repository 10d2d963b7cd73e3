/*
 * Represents RELEASE SAVEPOINT by setting its statement type in the constructor; parsing and
 * visiting are inherited from TCustomSqlStatement unchanged.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * RELEASE SAVEPOINT statement.
 */
public class TReleaseSavepointStmt extends TCustomSqlStatement {

    public TReleaseSavepointStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstreleasesavepoint;
    }
}

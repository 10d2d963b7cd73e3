/*
 * Statement class with no parsing of its own: the constructor hands the vendor to the superclass
 * and sets the type sstexecuteprepared.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * EXECUTE PREPARED statement.
 */
public class TExecutePreparedStatement extends TCustomSqlStatement {

    public TExecutePreparedStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstexecuteprepared;
    }
}

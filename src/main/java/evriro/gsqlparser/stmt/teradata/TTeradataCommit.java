/*
 * Models a Teradata COMMIT statement; the constructor forwards the vendor, then sets
 * sqlstatementtype to sstteradatacommit.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata COMMIT statement.
 */
public class TTeradataCommit extends TCustomSqlStatement {

    public TTeradataCommit(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstteradatacommit;
    }
}

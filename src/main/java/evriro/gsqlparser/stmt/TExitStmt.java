/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstexit.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * EXIT statement.
 */
public class TExitStmt extends TCustomSqlStatement {

    public TExitStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstexit;
    }
}

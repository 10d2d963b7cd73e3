/*
 * Marks a plain USE with a statement type distinct from the USE DATABASE one, with no parsing of
 * its own.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * USE statement.
 */
public class TUseStmt extends TCustomSqlStatement {

    public TUseStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstuse;
    }
}

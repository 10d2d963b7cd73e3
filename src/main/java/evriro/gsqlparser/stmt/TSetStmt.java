/*
 * Gives a SET statement its statement type in the constructor; it adds no parsing or visiting of
 * its own.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SET statement.
 */
public class TSetStmt extends TCustomSqlStatement {

    public TSetStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstset;
    }
}

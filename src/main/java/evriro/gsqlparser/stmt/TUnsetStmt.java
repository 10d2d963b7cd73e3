/*
 * Marks an UNSET statement by setting its statement type at construction; it adds no parsing or
 * visiting of its own.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * UNSET statement.
 */
public class TUnsetStmt extends TCustomSqlStatement {

    public TUnsetStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstunset;
    }
}

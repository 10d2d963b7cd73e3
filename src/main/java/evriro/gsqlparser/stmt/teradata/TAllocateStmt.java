/*
 * Models a Teradata ALLOCATE statement; the constructor passes the vendor upward, then sets the
 * type to sstallocate.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata ALLOCATE statement.
 */
public class TAllocateStmt extends TCustomSqlStatement {

    public TAllocateStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstallocate;
    }
}

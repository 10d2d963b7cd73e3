/*
 * Represents START TRANSACTION only through the statement type set at construction; parsing and
 * visiting come from TCustomSqlStatement unchanged.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * START TRANSACTION statement.
 */
public class TStartTransactionStmt extends TCustomSqlStatement {

    public TStartTransactionStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sststarttransaction;
    }
}

/*
 * Tags CREATE VARIABLE with its statement type and inherits the shared base's parsing, which
 * parses a block root's statements as its own.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * DB2 CREATE VARIABLE statement.
 */
public class TCreateVariableStmt extends TCustomDb2Stmt {

    public TCreateVariableStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatevariable;
    }
}

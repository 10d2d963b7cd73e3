/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstdropprocedure.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP PROCEDURE statement.
 */
public class TDropProcedureStmt extends TCustomSqlStatement {

    public TDropProcedureStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropprocedure;
    }
}

/*
 * Represents SET DATABASE OBJECT only through the statement type set in the constructor; all other
 * behaviour comes from TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SET DATABASE OBJECT statement.
 */
public class TSetDatabaseObjectStmt extends TCustomSqlStatement {

    public TSetDatabaseObjectStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstsetdatabaseobject;
    }
}

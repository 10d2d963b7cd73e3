/*
 * Tags a SET SCHEMA statement with its statement type at construction and otherwise inherits
 * TCustomSqlStatement without change.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * SET SCHEMA statement.
 */
public class TSetSchemaStmt extends TCustomSqlStatement {

    public TSetSchemaStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstsetschema;
    }
}

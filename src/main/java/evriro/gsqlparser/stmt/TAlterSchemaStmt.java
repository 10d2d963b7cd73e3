/*
 * Tags a parsed statement as sstalterschema; with no overrides, its parsing and visiting are those
 * of TCustomSqlStatement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * ALTER SCHEMA statement.
 */
public class TAlterSchemaStmt extends TCustomSqlStatement {

    public TAlterSchemaStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterschema;
    }
}

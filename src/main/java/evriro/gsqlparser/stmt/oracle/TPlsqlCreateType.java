/*
 * Represents an Oracle CREATE TYPE statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle CREATE TYPE statement.
 */
public class TPlsqlCreateType extends TCustomOracleSqlStmt {

    public TPlsqlCreateType(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstplsql_createtype;
    }
}

/*
 * Represents an Oracle CREATE TYPE BODY statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle CREATE TYPE BODY statement.
 */
public class TPlsqlCreateTypeBody extends TCustomOracleSqlStmt {

    public TPlsqlCreateTypeBody(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the Oracle base's type.
        sqlstatementtype = ESqlStatementType.sstplsql_createtypebody;
    }
}

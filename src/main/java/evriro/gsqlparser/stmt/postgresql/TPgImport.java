/*
 * Represents a PostgreSQL PG IMPORT statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.postgresql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * PostgreSQL PG IMPORT statement.
 */
public class TPgImport extends TCustomSqlStatement {

    public TPgImport(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstpgimport;
    }
}

/*
 * Models a Teradata ALTER ZONE statement; after the base constructor runs, sqlstatementtype is set
 * to sstalterzone.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata ALTER ZONE statement.
 */
public class TAlterZoneStmt extends TCustomSqlStatement {

    public TAlterZoneStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterzone;
    }
}

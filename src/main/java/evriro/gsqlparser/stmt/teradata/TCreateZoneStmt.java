/*
 * Models a Teradata CREATE ZONE statement; it adds no fields and assigns sstcreatezone after the
 * base class takes the vendor.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata CREATE ZONE statement.
 */
public class TCreateZoneStmt extends TCustomSqlStatement {

    public TCreateZoneStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatezone;
    }
}

/*
 * Represents a Redshift FETCH FROM statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift FETCH FROM statement.
 */
public class TFetchFromStmt extends TCustomSqlStatement {

    public TFetchFromStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the generic base's type.
        sqlstatementtype = ESqlStatementType.sstfetchfrom;
    }
}

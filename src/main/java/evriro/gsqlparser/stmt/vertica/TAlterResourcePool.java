/*
 * Leaves parsing entirely to TCustomSqlStatement; it only sets the ALTER RESOURCE POOL kind.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Vertica ALTER RESOURCE POOL statement.
 */
public class TAlterResourcePool extends TCustomSqlStatement {

    public TAlterResourcePool(EDbVendor dbvendor) {
        super(dbvendor);
        // Runs after the base constructor, so this kind replaces any default it set.
        sqlstatementtype = ESqlStatementType.sstalterresourcepool;
    }
}

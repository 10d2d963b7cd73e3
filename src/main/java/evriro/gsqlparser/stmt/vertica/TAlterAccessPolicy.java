/*
 * Leaves parsing entirely to TCustomSqlStatement; its one job is to set the ALTER ACCESS POLICY
 * kind.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Vertica ALTER ACCESS POLICY statement.
 */
public class TAlterAccessPolicy extends TCustomSqlStatement {

    public TAlterAccessPolicy(EDbVendor dbvendor) {
        super(dbvendor);
        // Runs after the base constructor, so this kind replaces any default it set.
        sqlstatementtype = ESqlStatementType.sstalteraccesspolicy;
    }
}

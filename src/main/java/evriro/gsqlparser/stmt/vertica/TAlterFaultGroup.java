/*
 * Leaves parsing entirely to TCustomSqlStatement and only sets the ALTER FAULT GROUP kind.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Vertica ALTER FAULT GROUP statement.
 */
public class TAlterFaultGroup extends TCustomSqlStatement {

    public TAlterFaultGroup(EDbVendor dbvendor) {
        super(dbvendor);
        // Runs after the base constructor, so this kind replaces any default it set.
        sqlstatementtype = ESqlStatementType.sstalterfaultgroup;
    }
}

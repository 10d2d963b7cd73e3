/*
 * Leaves parsing entirely to TCustomSqlStatement; it only sets the ALTER PROJECTION RENAME kind.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Vertica ALTER PROJECTION RENAME statement.
 */
public class TAlterProjectionRename extends TCustomSqlStatement {

    public TAlterProjectionRename(EDbVendor dbvendor) {
        super(dbvendor);
        // Runs after the base constructor, so this kind replaces any default it set.
        sqlstatementtype = ESqlStatementType.sstalterprojectionrename;
    }
}

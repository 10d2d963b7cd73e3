/*
 * Leaves parsing to TCustomSqlStatement and only sets the ALTER PROFILE kind.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Vertica ALTER PROFILE statement.
 */
public class TAlterProfile extends TCustomSqlStatement {

    public TAlterProfile(EDbVendor dbvendor) {
        super(dbvendor);
        // Runs after the base constructor, so this kind replaces any default it set.
        sqlstatementtype = ESqlStatementType.sstalterprofile;
    }
}

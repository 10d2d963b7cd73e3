/*
 * Leaves parsing entirely to TCustomSqlStatement; its one job is to set the ALTER AUTHENTICATION
 * kind.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Vertica ALTER AUTHENTICATION statement.
 */
public class TAlterAuthentication extends TCustomSqlStatement {

    public TAlterAuthentication(EDbVendor dbvendor) {
        super(dbvendor);
        // Runs after the base constructor, so this kind replaces any default it set.
        sqlstatementtype = ESqlStatementType.sstalterauthentication;
    }
}

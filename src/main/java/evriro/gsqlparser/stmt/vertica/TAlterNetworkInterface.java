/*
 * Leaves parsing entirely to TCustomSqlStatement; it only sets the ALTER NETWORK INTERFACE kind.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Vertica ALTER NETWORK INTERFACE statement.
 */
public class TAlterNetworkInterface extends TCustomSqlStatement {

    public TAlterNetworkInterface(EDbVendor dbvendor) {
        super(dbvendor);
        // Runs after the base constructor, so this kind replaces any default it set.
        sqlstatementtype = ESqlStatementType.sstalternetworkinterface;
    }
}

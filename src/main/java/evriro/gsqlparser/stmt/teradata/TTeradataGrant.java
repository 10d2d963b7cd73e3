/*
 * Carries no extra fields or parse steps; the GRANT statement kind is all it adds.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata GRANT statement.
 */
public class TTeradataGrant extends TCustomSqlStatement {

    public TTeradataGrant(EDbVendor dbvendor) {
        super(dbvendor);
        // Comes after super(dbvendor), so it replaces any kind set by the base constructor.
        sqlstatementtype = ESqlStatementType.sstteradatagrant;
    }
}

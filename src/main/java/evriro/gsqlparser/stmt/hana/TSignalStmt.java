/*
 * Stamps the signal statement type on a generic statement node; parsing and visiting come from the
 * base class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA SIGNAL statement.
 */
public class TSignalStmt extends TCustomSqlStatement {

    public TSignalStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstsignal;
    }
}

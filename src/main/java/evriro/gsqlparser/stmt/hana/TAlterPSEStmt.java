/*
 * Tags ALTER PSE with its statement type, assigned after the base constructor so the subclass
 * value is kept.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA ALTER PSE statement.
 */
public class TAlterPSEStmt extends TCustomSqlStatement {

    public TAlterPSEStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterpse;
    }
}

/*
 * Tags ALTER SYSTEM with its statement type; beyond that tag it behaves exactly as the generic
 * base statement.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA ALTER SYSTEM statement.
 */
public class TAlterSystemStmt extends TCustomSqlStatement {

    public TAlterSystemStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltersystem;
    }
}

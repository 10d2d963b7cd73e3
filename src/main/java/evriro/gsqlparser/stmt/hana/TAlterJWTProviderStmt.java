/*
 * Tags ALTER JWT PROVIDER with its statement type; parsing and visiting are inherited unchanged
 * from the generic statement base.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA ALTER JWT PROVIDER statement.
 */
public class TAlterJWTProviderStmt extends TCustomSqlStatement {

    public TAlterJWTProviderStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterjwtprovider;
    }
}

/*
 * Tags CREATE JWT PROVIDER with its statement type, set after super() so that the base cannot
 * overwrite it.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE JWT PROVIDER statement.
 */
public class TCreateJWTProviderStmt extends TCustomSqlStatement {

    public TCreateJWTProviderStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatejwtprovider;
    }
}

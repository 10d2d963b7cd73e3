/*
 * Tags CREATE SAML PROVIDER with its statement type; the class declares nothing else, so its
 * behaviour comes from the base.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE SAML PROVIDER statement.
 */
public class TCreateSAMLProviderStmt extends TCustomSqlStatement {

    public TCreateSAMLProviderStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatesamlprovider;
    }
}

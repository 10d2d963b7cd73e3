/*
 * Tags ALTER SAML PROVIDER with its statement type and overrides nothing, so the generic base
 * decides how it is parsed.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA ALTER SAML PROVIDER statement.
 */
public class TAlterSAMLProviderStmt extends TCustomSqlStatement {

    public TAlterSAMLProviderStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltersamlprovider;
    }
}

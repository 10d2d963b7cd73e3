/*
 * Tags ALTER LDAP PROVIDER with its statement type, distinct from the tag of the matching CREATE
 * LDAP PROVIDER class.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA ALTER LDAP PROVIDER statement.
 */
public class TAlterLDAPProviderStmt extends TCustomSqlStatement {

    public TAlterLDAPProviderStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterldapprovider;
    }
}

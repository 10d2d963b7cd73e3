/*
 * Tags a generic statement node with the validate LDAP provider type at construction, adding no
 * fields or parsing of its own.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA VALIDATE LDAP PROVIDER statement.
 */
public class TValidateLDAPProviderStmt extends TCustomSqlStatement {

    public TValidateLDAPProviderStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstvalidateldapprovider;
    }
}

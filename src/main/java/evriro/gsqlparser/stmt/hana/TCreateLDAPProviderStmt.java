/*
 * Tags CREATE LDAP PROVIDER with its statement type; parsing is whatever the generic statement
 * base provides, unchanged.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE LDAP PROVIDER statement.
 */
public class TCreateLDAPProviderStmt extends TCustomSqlStatement {

    public TCreateLDAPProviderStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateldapprovider;
    }
}

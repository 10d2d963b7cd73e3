/*
 * Models a Redshift CREATE USER statement; it holds no state of its own and only sets the type to
 * sstredshiftcreateuser.
 */
package evriro.gsqlparser.stmt.redshift;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Redshift CREATE USER statement.
 */
public class TRedshiftCreateUser extends TCustomSqlStatement {

    public TRedshiftCreateUser(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstredshiftcreateuser;
    }
}

/*
 * Models a Snowflake USE SECONDARY ROLES statement; once the base class has the vendor, the type
 * field is set to sstusesecondaryroles.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake USE SECONDARY ROLES statement.
 */
public class TUseSecondaryRolesStmt extends TCustomSqlStatement {

    public TUseSecondaryRolesStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstusesecondaryroles;
    }
}

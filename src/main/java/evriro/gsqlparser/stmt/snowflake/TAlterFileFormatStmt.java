/*
 * Models a Snowflake ALTER FILE FORMAT statement; after the base constructor takes the vendor, the
 * object is tagged sstalterfileformat.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake ALTER FILE FORMAT statement.
 */
public class TAlterFileFormatStmt extends TCustomSqlStatement {

    public TAlterFileFormatStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterfileformat;
    }
}

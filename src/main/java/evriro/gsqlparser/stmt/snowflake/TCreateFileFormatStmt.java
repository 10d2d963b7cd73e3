/*
 * Models a Snowflake CREATE FILE FORMAT statement; after super takes the vendor, sqlstatementtype
 * becomes sstcreatefileformat, the class's only addition.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake CREATE FILE FORMAT statement.
 */
public class TCreateFileFormatStmt extends TCustomSqlStatement {

    public TCreateFileFormatStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatefileformat;
    }
}

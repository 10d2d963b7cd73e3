/*
 * Models a Snowflake COPY INTO statement; the vendor goes to the base class, then the type becomes
 * sstsnowflakecopyinto for type-based dispatch.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake COPY INTO statement.
 */
public class TSnowflakeCopyIntoStmt extends TCustomSqlStatement {

    public TSnowflakeCopyIntoStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstsnowflakecopyinto;
    }
}

/*
 * Models a Snowflake CREATE STAGE statement; the vendor goes to the base class, then the statement
 * type becomes sstcreatestage.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Snowflake CREATE STAGE statement.
 */
public class TCreateStageStmt extends TCustomSqlStatement {

    public TCreateStageStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatestage;
    }
}

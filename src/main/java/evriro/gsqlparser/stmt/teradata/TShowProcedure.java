/*
 * Models a Teradata SHOW PROCEDURE statement; it holds no state and only sets its type to
 * sstshowprocedure.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata SHOW PROCEDURE statement.
 */
public class TShowProcedure extends TCustomSqlStatement {

    public TShowProcedure(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstshowprocedure;
    }
}

/*
 * Models a Teradata HELP PROCEDURE statement; after super receives the vendor, the object is
 * tagged ssthelpprocedure for type checks.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata HELP PROCEDURE statement.
 */
public class THelpProcedure extends TCustomSqlStatement {

    public THelpProcedure(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthelpprocedure;
    }
}

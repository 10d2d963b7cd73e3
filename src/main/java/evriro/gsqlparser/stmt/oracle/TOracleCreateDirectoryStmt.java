/*
 * Represents an Oracle CREATE DIRECTORY statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle CREATE DIRECTORY statement.
 */
public class TOracleCreateDirectoryStmt extends TCustomOracleSqlStmt {

    public TOracleCreateDirectoryStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super, so it overrides the Oracle base's type.
        sqlstatementtype = ESqlStatementType.sstoraclecreatedirectory;
    }
}

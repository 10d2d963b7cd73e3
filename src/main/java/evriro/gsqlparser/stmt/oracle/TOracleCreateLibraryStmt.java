/*
 * Represents an Oracle CREATE LIBRARY statement through its statement type alone.
 */
package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle CREATE LIBRARY statement.
 */
public class TOracleCreateLibraryStmt extends TCustomOracleSqlStmt {

    public TOracleCreateLibraryStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super, replacing any type the base set.
        sqlstatementtype = ESqlStatementType.sstoraclecreatelibrary;
    }
}

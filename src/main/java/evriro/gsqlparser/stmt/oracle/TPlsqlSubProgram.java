package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * PL/SQL subprogram (procedure or function) declared inside a block or package.
 */
public class TPlsqlSubProgram extends TCustomOracleSqlStmt {

    public TPlsqlSubProgram(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super(), so this value replaces any type from the base.
        sqlstatementtype = ESqlStatementType.sstplsql_subprogram;
    }
}

package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Procedure or function specification in an Oracle package.
 */
public class TPlsqlProcedureSpecStmt extends TCustomOracleSqlStmt {

    public TPlsqlProcedureSpecStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super(), so this type replaces any type the base assigned.
        sqlstatementtype = ESqlStatementType.sstplsql_procedurespec;
    }
}

package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * SQL*Plus command, such as SET or SPOOL, found between SQL statements.
 */
public class TSqlplusCmdStatement extends TCustomOracleSqlStmt {

    public TSqlplusCmdStatement(EDbVendor dbvendor) {
        super(dbvendor);
        // Set after super(), so this value overrides any type the base assigned.
        sqlstatementtype = ESqlStatementType.sstsqlpluscmd;
    }
}

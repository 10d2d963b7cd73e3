package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * PL/SQL placeholder statement with no parse tree of its own.
 */
public class TPlsqlDummyStmt extends TCustomOracleSqlStmt {

    public TPlsqlDummyStmt(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super(), so this placeholder type overrides any type from the base.
        sqlstatementtype = ESqlStatementType.sstplsql_dummy;
    }
}

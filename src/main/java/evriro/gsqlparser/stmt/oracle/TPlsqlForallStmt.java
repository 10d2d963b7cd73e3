package evriro.gsqlparser.stmt.oracle;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * Oracle FORALL statement.
 */
public class TPlsqlForallStmt extends TCustomOracleSqlStmt {

    public TPlsqlForallStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstplsql_forall;
    }
}

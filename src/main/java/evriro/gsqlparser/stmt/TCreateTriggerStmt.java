package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.nodes.TTable;

/**
 * CREATE TRIGGER statement; the trigger body is kept as body statements.
 */
public class TCreateTriggerStmt extends TStoredProcedureSqlStatement {

    private TTable onTable = null;

    public TCreateTriggerStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatetrigger;
    }

    /**
     * Table the trigger is defined on.
     */
    public TTable getOnTable() {
        return onTable;
    }
}

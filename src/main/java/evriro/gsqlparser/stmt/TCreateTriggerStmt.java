package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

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

    /**
     * Visits the table the trigger is on and the statements of its body.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (onTable != null) onTable.acceptChildren(v);
        getBodyStatements().acceptChildren(v);
        v.postVisit(this);
    }
}

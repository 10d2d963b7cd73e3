package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * CREATE PROCEDURE statement shared by several dialects.
 */
public class TCreateProcedureStmt extends TRoutine {

    private TObjectName procedureName = null;

    public TCreateProcedureStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateprocedure;
    }

    public TObjectName getProcedureName() {
        return procedureName;
    }

    @Override
    public TObjectName getStoredProcedureName() {
        return procedureName;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

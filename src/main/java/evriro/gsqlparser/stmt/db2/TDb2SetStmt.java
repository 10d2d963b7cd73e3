/*
 * Stands for a statement of type sstdb2set, the same type constant used by TDb2SetVariableStmt.
 * Its parse runs only the shared DB2 step and stores no content.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDb2SetStmt extends TCustomDb2Stmt {

    public TDb2SetStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2set;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 when no root node is attached; otherwise it returns 0 after the shared step.
        if (rootNode == null)
            return -1;

        super.doParseStatement(psql);

        return 0;
    }

    public void accept( TParseTreeVisitor v )
    {
        v.preVisit(this);
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

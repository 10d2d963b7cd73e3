/*
 * Holds a statement of type sstdb2leavestmt whose only parsed content is a label name. The label
 * name is read from a stub node after the shared DB2 parse step. Visitors see the statement as a
 * single node with no children.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TStubStmtSqlNode;

public class TDb2LeaveStmt extends TCustomDb2Stmt {
    public TDb2LeaveStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2leavestmt;
    }

    @Override
    void iterate(TVisitorAbs pvisitor) {

    }

    @Override
    void buildsql() {

    }

    @Override
    String getasprettytext() {
        return "";
    }

    @Override
    void clear() {

    }

    public TObjectName getLabelName() {
        return labelName;
    }

    private TObjectName labelName = null;

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a root node the method returns -1 before the shared parse step runs, so
        // labelName stays null.
        if (rootNode == null)
            return -1;

        super.doParseStatement(psql);

        // The cast requires the root node to be a TStubStmtSqlNode; any other node type throws
        // ClassCastException after the shared parse step has already run.
        TStubStmtSqlNode stubSqlNode = (TStubStmtSqlNode)rootNode;

        labelName = stubSqlNode.getObjectName();

        return 0;
    }

    /**
     * Only this node is reported; the label name is not passed to the visitor.
     */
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

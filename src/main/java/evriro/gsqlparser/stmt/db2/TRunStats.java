/*
 * Stands for a statement of type sstRunStats. Parsing runs only the shared DB2 step after checking
 * that a root node exists. The label name exposed by the getter is never assigned here. Visitors
 * see a single node.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TRunStats extends TCustomDb2Stmt {
    public TRunStats(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstRunStats;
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
        // Returns -1 when no root node is attached, skipping the shared step.
        if (rootNode == null)
            return -1;

        super.doParseStatement(psql);

        return 0;
    }

    /**
     * Only pre-visit and post-visit of this node are reported; no child nodes are walked.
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

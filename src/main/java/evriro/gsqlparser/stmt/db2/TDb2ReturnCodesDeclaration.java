/*
 * Stands for a declaration of type sstdb2returncodesdeclaration. Parsing checks that a root node
 * exists, requires it to be a TDeclareSqlNode, and runs the shared DB2 parse step. Nothing else is
 * stored, and visitors see a single node.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TDeclareSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDb2ReturnCodesDeclaration extends TCustomDb2Stmt {
    public TDb2ReturnCodesDeclaration(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2returncodesdeclaration;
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

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // With no root node this returns -1 and the shared parse step never runs.
        if (rootNode == null)
            return -1;

        // The cast runs before the shared step, so a root node that is not a TDeclareSqlNode
        // throws before any parsing is done.
        TDeclareSqlNode declareSqlNode = (TDeclareSqlNode)rootNode;

        super.doParseStatement(psql);

        return 0;
    }

    /**
     * Reports only this node, because the statement keeps no child nodes.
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

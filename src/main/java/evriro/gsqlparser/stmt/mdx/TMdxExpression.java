/*
 * Wraps a parsed MDX expression node as a statement, storing the root node during
 * doParseStatement. accept visits only this statement; acceptChildren places a visit of the stored
 * expression node between this statement's pre- and post-visit.
 */
package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mdx.TMdxExpNode;

public class TMdxExpression extends TCustomSqlStatement {

    private TMdxExpNode expNode;
    public TMdxExpression(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxexpression;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        expNode = (TMdxExpNode)rootNode;
        return 0;
    }

    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        // Calls accept, not acceptChildren, on the node, and needs a prior parse that stored one.
        this.expNode.accept(v);
        v.postVisit(this);
    }
}

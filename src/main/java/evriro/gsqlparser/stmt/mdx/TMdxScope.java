package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mdx.TMdxScopeNode;

/**
 * MDX SCOPE statement; callers read the scoped expressions and the inner statements from the
 * exposed parse node.
 */
public class TMdxScope extends TCustomSqlStatement {

    private TMdxScopeNode scopeNode;

    public TMdxScopeNode getScopeNode() {
        return scopeNode;
    }

    public TMdxScope(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxscope;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The getter returns null until this assignment runs.
        scopeNode = (TMdxScopeNode)rootNode;
        return 0;
    }

    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Does not visit the parse node, which has no visitor support of its own.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }
}

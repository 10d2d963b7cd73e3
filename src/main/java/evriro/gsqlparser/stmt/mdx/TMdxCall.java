/*
 * Exposes a parsed call node as a statement. doParseStatement stores the root node, and the
 * procedure-name and argument getters read straight from it, so they need that call to have run
 * first. Visitors see either this statement alone or this statement plus its argument list.
 */
package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mdx.TMdxCallNode;
import evriro.gsqlparser.nodes.mdx.TMdxExpNode;
import evriro.gsqlparser.nodes.mdx.TMdxIdentifierNode;

public class TMdxCall extends TCustomSqlStatement {
    private TMdxCallNode callNode ;
    public TMdxCall(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxcall;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        callNode = (TMdxCallNode)rootNode;
        return 0;
    }

    public TMdxIdentifierNode getSpName() {
        return callNode.getSpName();
    }

    public TPTNodeList<TMdxExpNode> getArgs() {
        return callNode.getArgs();
    }



    /**
     * Visits only this statement, not its arguments.
     */
    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        // The argument list may be absent, so it is walked only when present.
        if (getArgs() != null) getArgs().acceptChildren(v);
        v.postVisit(this);
    }

}

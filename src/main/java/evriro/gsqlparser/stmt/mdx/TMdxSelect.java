package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mdx.TMdxSelectNode;

/**
 * MDX SELECT statement; callers read the query parts from the exposed parse node.
 */
public class TMdxSelect extends TCustomSqlStatement {

    private TMdxSelectNode selectNode;

    public TMdxSelectNode getSelectNode() {
        return selectNode;
    }

    public TMdxSelect(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxselect;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The getter returns null until this assignment runs.
        selectNode = (TMdxSelectNode)rootNode;
        return 0;
    }

    /**
     * Visits only this statement; acceptChildren also walks the parse node.
     */
    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        selectNode.acceptChildren(v);
        v.postVisit(this);
    }
}

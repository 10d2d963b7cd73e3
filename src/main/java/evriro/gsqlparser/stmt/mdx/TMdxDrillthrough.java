package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mdx.TMdxDrillthroughNode;

/**
 * MDX DRILLTHROUGH statement; callers read the select and the RETURN attributes from the exposed
 * parse node.
 */
public class TMdxDrillthrough extends TCustomSqlStatement {

    private TMdxDrillthroughNode drillthroughNode;

    public TMdxDrillthroughNode getDrillthroughNode() {
        return drillthroughNode;
    }

    public TMdxDrillthrough(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxdrillthrough;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The getter returns null until this assignment runs.
        drillthroughNode = (TMdxDrillthroughNode)rootNode;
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

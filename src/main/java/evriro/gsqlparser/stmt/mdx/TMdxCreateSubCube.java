package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mdx.TMdxCreateSubCubeNode;

/**
 * MDX CREATE SUBCUBE statement; callers read the cube name and the defining select from the exposed
 * parse node.
 */
public class TMdxCreateSubCube extends TCustomSqlStatement {

    private TMdxCreateSubCubeNode createSubCubeNode;

    public TMdxCreateSubCubeNode getCreateSubCubeNode() {
        return createSubCubeNode;
    }

    public TMdxCreateSubCube(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxcreatesubcube;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The getter returns null until this assignment runs.
        createSubCubeNode = (TMdxCreateSubCubeNode)rootNode;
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

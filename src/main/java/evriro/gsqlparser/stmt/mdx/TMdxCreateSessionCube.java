package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mdx.TMdxCreateSessionCubeNode;

/**
 * MDX CREATE SESSION CUBE statement; callers read the cube name, source cubes and parameters from
 * the exposed parse node.
 */
public class TMdxCreateSessionCube extends TCustomSqlStatement {

    private TMdxCreateSessionCubeNode createSessionCubeNode;

    public TMdxCreateSessionCubeNode getCreateSessionCubeNode() {
        return createSessionCubeNode;
    }

    public TMdxCreateSessionCube(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmdxcreatesessioncube;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The getter returns null until this assignment runs.
        createSessionCubeNode = (TMdxCreateSessionCubeNode)rootNode;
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

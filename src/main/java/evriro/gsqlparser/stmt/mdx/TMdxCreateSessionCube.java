/*
 * Wraps an MDX create session cube parse node whose type is passed to the shared MDX base, and
 * visits only itself.
 */
package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * MDX CREATE SESSION CUBE statement; rootNode is its TMdxCreateSessionCubeNode.
 */
public class TMdxCreateSessionCube extends TMdxNodeStatement {

    public TMdxCreateSessionCube(EDbVendor dbvendor) {
        super(dbvendor, ESqlStatementType.sstmdxcreatesessioncube);
    }

    /**
     * Calls preVisit and then postVisit with nothing between, so visitors never descend into the
     * parse node from here.
     */
    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }
}

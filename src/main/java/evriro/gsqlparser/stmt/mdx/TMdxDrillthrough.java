/*
 * Wraps an MDX drillthrough parse node whose type is passed to the shared MDX base, and visits
 * only itself.
 */
package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * MDX DRILLTHROUGH statement; rootNode is its TMdxDrillthroughNode.
 */
public class TMdxDrillthrough extends TMdxNodeStatement {

    public TMdxDrillthrough(EDbVendor dbvendor) {
        super(dbvendor, ESqlStatementType.sstmdxdrillthrough);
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

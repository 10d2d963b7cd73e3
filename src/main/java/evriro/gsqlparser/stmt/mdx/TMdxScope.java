/*
 * Wraps an MDX scope parse node whose type is passed to the shared MDX base, and visits only
 * itself.
 */
package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * MDX SCOPE statement; rootNode is its TMdxScopeNode.
 */
public class TMdxScope extends TMdxNodeStatement {

    public TMdxScope(EDbVendor dbvendor) {
        super(dbvendor, ESqlStatementType.sstmdxscope);
    }

    /**
     * Calls preVisit and then postVisit with nothing between, so visitors never reach the parse
     * node from here.
     */
    public void accept(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }
}

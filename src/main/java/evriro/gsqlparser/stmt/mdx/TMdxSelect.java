package evriro.gsqlparser.stmt.mdx;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * MDX SELECT statement; rootNode is its TMdxSelectNode.
 */
public class TMdxSelect extends TMdxNodeStatement {

    public TMdxSelect(EDbVendor dbvendor) {
        super(dbvendor, ESqlStatementType.sstmdxselect);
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
        rootNode.acceptChildren(v);
        v.postVisit(this);
    }
}

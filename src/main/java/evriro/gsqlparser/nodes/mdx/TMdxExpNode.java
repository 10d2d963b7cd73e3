/*
 * Abstract base for MDX expression nodes: each subclass names its MDX data type, and by default
 * visiting calls preVisit then postVisit on the node without descending into any operands.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public abstract class TMdxExpNode extends TParseTreeNode {
    public abstract EMdxDataType getMdxDataType();

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * TMdxSetNode and TMdxTupleNode override this to visit their lists between the two calls.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // MDX , not implemented
        v.postVisit(this);
    }

}

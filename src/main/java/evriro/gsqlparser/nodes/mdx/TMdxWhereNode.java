package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * WHERE clause of an MDX SELECT; holds the slicer expression.
 */
public class TMdxWhereNode extends TParseTreeNode {
    private TMdxExpNode filter;

    public TMdxExpNode getFilter() {
        return filter;
    }

    /**
     * The parser sets no span for this node, so it takes the span of the slicer expression.
     */
    public void init(Object arg1) {
        filter = (TMdxExpNode) arg1;
        setStartToken(filter);
        setEndToken(filter);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // The slicer is required; unlike the optional parts of a SELECT it is walked without a
        // null check.
        filter.acceptChildren(v);
        v.postVisit(this);
    }
}

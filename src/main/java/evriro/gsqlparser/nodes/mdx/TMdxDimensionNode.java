package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * DIMENSION entry of CREATE SESSION CUBE: the source dimension and its alias (kept by the base),
 * the optional FROM part and the optional content, a TMdxDimContentNode with the levels and groups.
 * Absent parts are null.
 */
public class TMdxDimensionNode extends TMdxObjectNode {
    private TParseTreeNode fromClause;
    private TParseTreeNode content;

    public TParseTreeNode getFromClause() {
        return fromClause;
    }

    public TParseTreeNode getContent() {
        return content;
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4) {
        // The first two arguments go to the base, which keeps the dimension and its alias; the
        // FROM part and the content follow.
        super.init(arg1, arg2);
        fromClause = (TParseTreeNode) arg3;
        content = (TParseTreeNode) arg4;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // The FROM part is not walked; only the content is, when present.
        if (content != null) content.acceptChildren(v);
        v.postVisit(this);
    }
}

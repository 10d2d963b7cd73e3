/*
 * Expression node that stands for an absent expression: it reports type Unknown, prints as no text
 * and has no children to visit.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMdxEmptyNode extends TMdxExpNode {
    @Override
    public EMdxDataType getMdxDataType() {
        return EMdxDataType.Unknown;
    }

    @Override
    public String toString() {
        return "";
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Makes the same preVisit and postVisit pair as accept, since there is nothing to descend
     * into.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // no child
        v.postVisit(this);
    }
}

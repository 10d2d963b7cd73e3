/*
 * Expression node typed as Unknown that stores no operands. It overrides only accept, so
 * acceptChildren comes from TMdxExpNode and likewise visits just this node.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * non_empty_expression ::= NONEMPTY "("  set_expression "," set_expression  ")"
 */

public class TMdxNonEmptyNode extends TMdxExpNode {
    @Override
    public EMdxDataType getMdxDataType() {
        return EMdxDataType.Unknown;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

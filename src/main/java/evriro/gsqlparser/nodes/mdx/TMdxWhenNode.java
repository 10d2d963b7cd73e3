/*
 * Holds one WHEN/THEN branch of a CASE; init sets the condition and the result, getMdxDataType
 * forwards to the result, and acceptChildren visits condition then result inside this node's pre
 * and post visit.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * WHEN condition THEN result, one branch of a CASE expression.
 */
public class TMdxWhenNode extends TMdxExpNode {
    private TMdxExpNode whenExpr;
    private TMdxExpNode thenExpr;

    public TMdxExpNode getWhenExpr() {
        return whenExpr;
    }

    public TMdxExpNode getThenExpr() {
        return thenExpr;
    }

    /**
     * A branch has the type of its result.
     */
    @Override
    public EMdxDataType getMdxDataType() {
        // A THEN expression of type Unknown makes the branch Unknown too; before init has run,
        // thenExpr is null and this call throws.
        return thenExpr.getMdxDataType();
    }

    public void init(Object arg1, Object arg2) {
        whenExpr = (TMdxExpNode) arg1;
        thenExpr = (TMdxExpNode) arg2;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        whenExpr.acceptChildren(v);
        thenExpr.acceptChildren(v);
        v.postVisit(this);
    }
}

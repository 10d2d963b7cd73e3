/*
 * Holds a CASE expression as an optional input, a list of WHEN branches and an optional ELSE;
 * acceptChildren visits them in source order and skips the null parts, while accept touches only
 * this node.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * CASE [input] WHEN ... THEN ... [ELSE else] END. The input and the ELSE expression may be null.
 */
public class TMdxCaseNode extends TMdxExpNode {
    private TMdxExpNode inputExpr;
    private TPTNodeList<TMdxWhenNode> whenList;
    private TMdxExpNode elseExpr;

    public TMdxExpNode getInputExpr() {
        return inputExpr;
    }

    public TPTNodeList<TMdxWhenNode> getWhenList() {
        return whenList;
    }

    public TMdxExpNode getElseExpr() {
        return elseExpr;
    }

    @Override
    public EMdxDataType getMdxDataType() {
        // Unknown even when every branch has a known type, since the branch types are never
        // compared or combined here.
        return EMdxDataType.Unknown;
    }

    public void init(Object arg1, Object arg2, Object arg3) {
        inputExpr = (TMdxExpNode) arg1;
        whenList = (TPTNodeList<TMdxWhenNode>) arg2;
        elseExpr = (TMdxExpNode) arg3;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (inputExpr != null) inputExpr.acceptChildren(v);
        // Unlike the input and the ELSE part, the WHEN list has no null check, so init must
        // receive a list.
        whenList.acceptChildren(v);
        if (elseExpr != null) elseExpr.acceptChildren(v);
        v.postVisit(this);
    }
}

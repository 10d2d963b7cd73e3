package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Binary operator expression: left operand, operator token, right operand.
 */
public class TMdxBinOpNode extends TMdxExpNode {
    /**
     * Only the operator token is kept, with no separate operator kind; its text is what tells
     * operators apart.
     */
    private TSourceToken operator;
    private TMdxExpNode leftExprNode;
    private TMdxExpNode rightExprNode;

    public TSourceToken getOperator() {
        return operator;
    }

    public TMdxExpNode getLeftExprNode() {
        return leftExprNode;
    }

    public TMdxExpNode getRightExprNode() {
        return rightExprNode;
    }

    /**
     * The result type depends on the operator and the operands, which are not resolved here.
     */
    @Override
    public EMdxDataType getMdxDataType() {
        return EMdxDataType.Unknown;
    }

    /**
     * The operator token comes first, then the left and the right operand.
     */
    public void init(Object arg1, Object arg2, Object arg3) {
        operator = (TSourceToken) arg1;
        leftExprNode = (TMdxExpNode) arg2;
        rightExprNode = (TMdxExpNode) arg3;
    }

    /**
     * accept visits only this node; acceptChildren also walks into the operands.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Both operands are required, since neither has a null check; left is visited before
        // right, as in source order.
        leftExprNode.acceptChildren(v);
        rightExprNode.acceptChildren(v);
        v.postVisit(this);
    }
}

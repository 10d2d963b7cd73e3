package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Unary operator expression, prefix (-x, NOT x) or postfix (x IS EMPTY); the operator token and the
 * operand are kept either way.
 */
public class TMdxUnaryOpNode extends TMdxExpNode {
    /**
     * No flag separates prefix from postfix use; only the operator token shows which form was
     * parsed.
     */
    private TSourceToken operator;
    private TMdxExpNode exprNode;

    public TSourceToken getOperator() {
        return operator;
    }

    public TMdxExpNode getExprNode() {
        return exprNode;
    }

    @Override
    public EMdxDataType getMdxDataType() {
        return EMdxDataType.Unknown;
    }

    public void init(Object arg1, Object arg2) {
        operator = (TSourceToken) arg1;
        exprNode = (TMdxExpNode) arg2;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // The operand is required, since it is walked without a null check.
        exprNode.acceptChildren(v);
        v.postVisit(this);
    }
}

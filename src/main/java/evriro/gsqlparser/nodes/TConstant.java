package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ELiteralType;
import evriro.gsqlparser.TSourceToken;

/**
 * A literal; its text is the text of its token(s).
 */
public class TConstant extends TParseTreeNode {
    /**
     * Stays unknownType until init runs.
     */
    private ELiteralType literalType = ELiteralType.unknownType;

    /**
     * The literal type and the token holding the value.
     */
    public void init(Object literalType, Object valueToken) {
        this.literalType = (ELiteralType) literalType;
        // One token is both start and end, so the literal spans exactly that token.
        setStartToken((TSourceToken) valueToken);
        setEndToken((TSourceToken) valueToken);
    }

    public ELiteralType getLiteralType() {
        return literalType;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * A literal has no child nodes, so only this node is visited.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

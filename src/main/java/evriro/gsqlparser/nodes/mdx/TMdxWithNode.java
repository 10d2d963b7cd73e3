package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Base of the WITH MEMBER and WITH SET definitions: the name, the defining expression and the
 * optional calculated properties (null when absent, and always null for WITH SET).
 */
public abstract class TMdxWithNode extends TParseTreeNode {
    private TMdxIdentifierNode nameNode;
    private TMdxExpNode exprNode;
    private TPTNodeList<TMdxCalcPropNode> calcPropList;

    public TMdxIdentifierNode getNameNode() {
        return nameNode;
    }

    public TMdxExpNode getExprNode() {
        return exprNode;
    }

    public TPTNodeList<TMdxCalcPropNode> getCalcPropList() {
        return calcPropList;
    }

    /**
     * Name, defining expression and property list, in that order. The subclasses add no fields, so
     * this serves both WITH MEMBER and WITH SET.
     */
    public void init(Object arg1, Object arg2, Object arg3) {
        nameNode = (TMdxIdentifierNode) arg1;
        exprNode = (TMdxExpNode) arg2;
        calcPropList = (TPTNodeList<TMdxCalcPropNode>) arg3;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Name and expression are required; only the property list may be null.
        nameNode.acceptChildren(v);
        exprNode.acceptChildren(v);
        if (calcPropList != null) calcPropList.acceptChildren(v);
        v.postVisit(this);
    }
}

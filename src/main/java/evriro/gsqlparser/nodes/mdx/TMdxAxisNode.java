/*
 * Holds the four parts of an axis, all set in one init call in the order nonEmpty, expression,
 * dimension properties, axis. acceptChildren visits the expression and then, if present, the
 * property list between this node's pre and post visits; the NON EMPTY marker and the axis are
 * never walked, and accept visits only this node.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * One axis of an MDX SELECT: [NON EMPTY] set_expression [DIMENSION PROPERTIES ...] ON axis. The
 * NON EMPTY marker and the property list are null when absent.
 */
public class TMdxAxisNode extends TParseTreeNode {
    private TMdxNonEmptyNode nonEmpty;
    private TMdxExpNode expNode;
    private TPTNodeList<TMdxIdentifierNode> dimensionProperties;
    private TMdxAxis axis;

    public TMdxNonEmptyNode getNonEmpty() {
        return nonEmpty;
    }

    public TMdxExpNode getExpNode() {
        return expNode;
    }

    public TPTNodeList<TMdxIdentifierNode> getDimensionProperties() {
        return dimensionProperties;
    }

    public TMdxAxis getAxis() {
        return axis;
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4) {
        nonEmpty = (TMdxNonEmptyNode) arg1;
        expNode = (TMdxExpNode) arg2;
        // Unchecked cast: a list of other element types passes here and fails only when an element
        // is used as TMdxIdentifierNode.
        dimensionProperties = (TPTNodeList<TMdxIdentifierNode>) arg3;
        axis = (TMdxAxis) arg4;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // expNode is not null-checked, so it must be set by init before a child walk or this
        // throws NullPointerException.
        expNode.acceptChildren(v);
        if (dimensionProperties != null) dimensionProperties.acceptChildren(v);
        v.postVisit(this);
    }
}

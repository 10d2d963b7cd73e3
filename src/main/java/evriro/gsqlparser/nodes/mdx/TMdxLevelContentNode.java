/*
 * Node holding an optional list of identifier nodes set by init. acceptChildren visits that list
 * between preVisit and postVisit when it is present, while accept visits only this node.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMdxLevelContentNode extends TParseTreeNode {
    private TPTNodeList<TMdxIdentifierNode> propertyList;

    public TMdxLevelContentNode() {
    }

    public void init(Object arg1) {
        propertyList = (TPTNodeList<TMdxIdentifierNode>) arg1;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // The list is null when init was never called or received null, so it is skipped rather
        // than visited.
        if (propertyList != null) {
            propertyList.accept(v);
        }
        v.postVisit(this);
    }
}

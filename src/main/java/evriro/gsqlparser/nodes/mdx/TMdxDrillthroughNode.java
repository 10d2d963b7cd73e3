/*
 * Pairs an MDX select node with a list of expression nodes returned from it. Both are set together
 * by init and read back through the two getters, and the class defines no visitor methods of its
 * own.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMdxDrillthroughNode extends TParseTreeNode {
    private TMdxSelectNode selectNode;
    private TPTNodeList<TMdxExpNode> returnAttrs;

    public TMdxDrillthroughNode() {
        super();
    }

    public TPTNodeList<TMdxExpNode> getReturnAttrs() {
        return returnAttrs;
    }

    public TMdxSelectNode getSelectNode() {
        return selectNode;
    }

    /**
     * The casts are unchecked, so arguments of another type raise ClassCastException. A null
     * argument leaves the matching getter returning null.
     */
    public void init(Object arg1, Object arg2) {
        selectNode = (TMdxSelectNode) arg1;
        returnAttrs = (TPTNodeList<TMdxExpNode>) arg2;
    }
}

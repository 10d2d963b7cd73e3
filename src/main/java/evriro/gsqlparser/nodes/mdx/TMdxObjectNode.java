/*
 * Base for the level, measure, member and group nodes, holding the identifier of an object and of
 * its optional alias, both set by init.
 */
package evriro.gsqlparser.nodes.mdx;

import evriro.gsqlparser.nodes.TParseTreeNode;

public class TMdxObjectNode extends TParseTreeNode {

    private TMdxIdentifierNode objectName;
    private TMdxIdentifierNode asObjectName;

    public TMdxObjectNode() {
    }

    public TMdxIdentifierNode getAsObjectName() {
        return asObjectName;
    }

    public TMdxIdentifierNode getObjectName() {
        return objectName;
    }

    /**
     * Either argument may be null, which leaves the matching getter returning null. TMdxGroupNode
     * always passes null as the alias.
     */
    public void init(Object arg1, Object arg2) {
        this.objectName = (TMdxIdentifierNode) arg1;
        this.asObjectName = (TMdxIdentifierNode) arg2;
    }
}

/*
 * Stores a node name supplied through init; until init runs, getNodeName returns null.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

public class TAlterNodeSqlNode extends TParseTreeNode{

    private TObjectName nodeName;
    public TObjectName getNodeName() {
        return nodeName;
    }

    public void init(Object arg1) {
        this.nodeName = (TObjectName) arg1;
    }

}

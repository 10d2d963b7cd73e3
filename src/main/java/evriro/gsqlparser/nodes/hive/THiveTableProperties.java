/*
 * Parse-tree node that wraps a list of key/value property nodes, set through init or the setter.
 * Both accept and acceptChildren report only this node to the visitor, pre then post, and do not
 * descend into the properties.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveTableProperties extends TParseTreeNode {
    
    private TPTNodeList<THiveKeyValueProperty> tableProperties;
    
    public TPTNodeList<THiveKeyValueProperty> getTableProperties() {
        return tableProperties;
    }
    
    /**
     * Only the raw list type is checked here, because generic element types are erased, so a wrong
     * element type fails only when a caller reads an item.
     */
    public void init(Object _tableProperties) {
        tableProperties = (TPTNodeList<THiveKeyValueProperty>) _tableProperties;
    }
    
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
    
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

	public void setTableProperties(TPTNodeList<THiveKeyValueProperty> tableProperties) {
		this.tableProperties = tableProperties;
	}
    
}

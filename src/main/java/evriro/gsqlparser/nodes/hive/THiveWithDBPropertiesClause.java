/*
 * Parse-tree node for a with-database-properties clause that holds a list of key/value property
 * nodes, set through init or the setter. Visitors receive only this node, pre then post, so accept
 * and acceptChildren do not traverse the property entries.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveWithDBPropertiesClause extends TParseTreeNode {
    
    private TPTNodeList<THiveKeyValueProperty> dbProperties;
    
    public TPTNodeList<THiveKeyValueProperty> getDbProperties() {
        return dbProperties;
    }
    
    public void init(Object _dbProperties) {
        dbProperties = (TPTNodeList<THiveKeyValueProperty>)_dbProperties;
    }
    
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
    
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

	public void setDbProperties(
			TPTNodeList<THiveKeyValueProperty> dbProperties) {
		this.dbProperties = dbProperties;
	}
    
    
    
}

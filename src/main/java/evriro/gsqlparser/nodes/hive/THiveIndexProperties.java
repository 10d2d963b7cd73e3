/*
 * Parse-tree node holding the list of key/value properties given for a Hive index; the parser
 * fills it through init or the setter, and readers get it back with getIndexProperties. Visitors
 * get this node through preVisit then postVisit, without its list entries.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveIndexProperties extends TParseTreeNode {
    private TPTNodeList<THiveKeyValueProperty> indexProperties;

    public TPTNodeList<THiveKeyValueProperty> getIndexProperties() {
        return indexProperties;
    }

    public void init( Object indexProperties){
        this.indexProperties = (TPTNodeList<THiveKeyValueProperty>)indexProperties;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void setIndexProperties(TPTNodeList<THiveKeyValueProperty> indexProperties) {
        this.indexProperties = indexProperties;
    }
}

/*
 * Parse-tree node that holds one column definition list, set either by init from an untyped
 * argument or by the setter. Both accept and acceptChildren pass only this node to the visitor,
 * pre then post, so the list itself is never visited.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TColumnDefinitionList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveTablePartition extends TParseTreeNode {
    
    private TColumnDefinitionList columnDefList;

	public TColumnDefinitionList getColumnDefList() {
		return columnDefList;
	}
    
    /**
     * The cast is unchecked, so an argument of another class throws ClassCastException, while null
     * is stored as null.
     */
    public void init(Object _columnDefList) {
        columnDefList = (TColumnDefinitionList)_columnDefList;
    }
    
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
    
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

	public void setColumnDefList(TColumnDefinitionList columnDefList) {
		this.columnDefList = columnDefList;
	}
    
}

/*
 * Parse-tree visitor that appends each visited object name of type column to the list given to
 * setColumns, which must be set before traversal starts.
 */
package evriro.gsqlparser.util;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

import java.util.ArrayList;

class columnVisitor extends TParseTreeVisitor {

	 ArrayList<TObjectName> columns;
	public void setColumns(ArrayList<TObjectName> columns)
	{
		this.columns = columns;
	}
	public ArrayList<TObjectName> getColumns() 
	{
		return columns;
	}

	@Override
	public void preVisit(TObjectName node) {
		switch (node.getDbObjectType()){
			case column:
				columns.add(node);
			default:
		}
	}
}

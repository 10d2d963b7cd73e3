/*
 * Parse-tree node for a skew specification: the column names, the skewed value expressions and a
 * flag for storing as directories. The two-argument init sets only the two lists, and the
 * three-argument form calls it first and then sets the flag.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveTableSkewed extends TParseTreeNode {
    
    private TObjectNameList columns;
    
    private TExpressionList skewedValues;
    
    private boolean storedAsDirectories;
    
    public TObjectNameList getColumns() {
        return columns;
    }
    
    public TExpressionList getSkewedValues() {
        return skewedValues;
    }
    
    public boolean isStoredAsDirectories() {
        return storedAsDirectories;
    }
    
    /**
     * Leaves storedAsDirectories untouched, so the flag stays false unless something set it
     * earlier.
     */
    public void init(Object _columns, Object _skewedValues) {
        columns = (TObjectNameList)_columns;
        skewedValues = (TExpressionList)_skewedValues;
    }
    
    /**
     * The third argument only marks presence: any non-null object sets the flag to true, and null
     * sets it to false.
     */
    public void init(Object _columns, Object _skewedValues, Object _storedAsDirectories) {
        init(_columns, _skewedValues);
        storedAsDirectories = _storedAsDirectories != null;
    }
    
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
    
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
    
    
    public void setColumns(TObjectNameList columns) {
        this.columns = columns;
    }

	public void setSkewedValues(TExpressionList skewedValues) {
		this.skewedValues = skewedValues;
	}

	public void setStoredAsDirectories(boolean storedAsDirectories) {
		this.storedAsDirectories = storedAsDirectories;
	}
    
}

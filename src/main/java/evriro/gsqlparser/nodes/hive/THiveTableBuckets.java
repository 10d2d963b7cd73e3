/*
 * Parse-tree node for a Hive bucketing clause: the bucketing columns, the bucket count as a
 * constant and an optional list of ordered columns. The two-argument init sets columns and count;
 * the three-argument one calls it and then adds the ordered columns, and the setters can replace
 * any of them later.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TOrderByItemList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveTableBuckets extends TParseTreeNode{

    private TObjectNameList columns;
    /**
     * Kept as the parsed constant node, not a number, so readers must convert it themselves.
     */
    private TConstant numberOfBuckets;
    private TOrderByItemList orderedColumns;

    public void init(Object columns,Object numberOfBuckets){
        this.columns = (TObjectNameList)columns;
        this.numberOfBuckets = (TConstant)numberOfBuckets;
    }
    public TObjectNameList getColumns() {
        return columns;
    }

    public TConstant getNumberOfBuckets() {
        return numberOfBuckets;
    }

    public TOrderByItemList getOrderedColumns() {
        return orderedColumns;
    }

    /**
     * Passing null for orderedColumns leaves that list null, the same as the two-argument form.
     */
    public void init(Object columns,Object numberOfBuckets,Object orderedColumns){
        this.init(columns,numberOfBuckets);
        this.orderedColumns = (TOrderByItemList)orderedColumns;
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

    public void setNumberOfBuckets(TConstant numberOfBuckets) {
        this.numberOfBuckets = numberOfBuckets;
    }

    public void setOrderedColumns(TOrderByItemList orderedColumns) {
        this.orderedColumns = orderedColumns;
    }

}

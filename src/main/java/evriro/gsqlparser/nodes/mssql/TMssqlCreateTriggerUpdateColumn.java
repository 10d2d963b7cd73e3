/*
 * Holds the single column name passed to init; both visitor methods call preVisit and postVisit on
 * this node only, so the column name is not visited.
 */
package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * One column of UPDATE(column) in a trigger condition.
 */
public class TMssqlCreateTriggerUpdateColumn extends TParseTreeNode {
    private TObjectName columnName;

    public void init(Object columnName) {
        // A non-TObjectName argument throws ClassCastException; null passes the cast and is kept.
        this.columnName = (TObjectName) columnName;
    }

    public TObjectName getColumnName() {
        return columnName;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

/*
 * Parse tree node holding a list of object names set through init; acceptChildren walks that list
 * between this node's preVisit and postVisit, while accept reports the node alone.
 */
package evriro.gsqlparser.nodes.postgresql;

import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * PostgreSQL INHERITS (parent, ...).
 */
public class TInheritsClause extends TParseTreeNode {
    private TObjectNameList parentTables;

    /**
     * The argument must be a TObjectNameList or null; any other type makes the cast throw
     * ClassCastException.
     */
    public void init(Object parentTables) {
        this.parentTables = (TObjectNameList) parentTables;
    }

    public TObjectNameList getParentTables() {
        return parentTables;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Skips the list when init was never called or was given null.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (parentTables != null) {
            parentTables.acceptChildren(v);
        }
        v.postVisit(this);
    }
}

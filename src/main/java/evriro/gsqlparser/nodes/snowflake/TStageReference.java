/*
 * Parse tree node holding one object name set through init; acceptChildren walks that name between
 * this node's preVisit and postVisit, while accept reports the node alone.
 */
package evriro.gsqlparser.nodes.snowflake;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Snowflake stage used as a table source (@stage).
 */
public class TStageReference extends TParseTreeNode {
    private TObjectName stageName;

    /**
     * The argument must be a TObjectName or null; any other type makes the cast throw
     * ClassCastException.
     */
    public void init(Object stageName) {
        this.stageName = (TObjectName) stageName;
    }

    public TObjectName getStageName() {
        return stageName;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Skips the name when init was never called or was given null.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (stageName != null) {
            stageName.acceptChildren(v);
        }
        v.postVisit(this);
    }
}

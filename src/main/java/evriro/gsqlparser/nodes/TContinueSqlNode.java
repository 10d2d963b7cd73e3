/*
 * Stores the label and WHEN condition of a CONTINUE, and init sets both together.
 */
package evriro.gsqlparser.nodes;

/**
 * CONTINUE [label] [WHEN condition].
 */
public class TContinueSqlNode extends TParseTreeNode {
    private TObjectName lableName;
    private TExpression condition;

    /**
     * A null argument leaves that part null, and each getter returns exactly what init stored.
     */
    public void init(Object lableName, Object condition) {
        this.lableName = (TObjectName) lableName;
        this.condition = (TExpression) condition;
    }

    public TObjectName getLableName() {
        return lableName;
    }

    public TExpression getCondition() {
        return condition;
    }

}

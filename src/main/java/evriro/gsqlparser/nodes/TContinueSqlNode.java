package evriro.gsqlparser.nodes;

/**
 * CONTINUE [label] [WHEN condition].
 */
public class TContinueSqlNode extends TParseTreeNode {
    private TObjectName lableName;
    private TExpression condition;

    public TObjectName getLableName() {
        return lableName;
    }

    public TExpression getCondition() {
        return condition;
    }

}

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

    public void setLableName(TObjectName lableName) {
        this.lableName = lableName;
    }

    public TExpression getCondition() {
        return condition;
    }

    public void setCondition(TExpression condition) {
        this.condition = condition;
    }
}

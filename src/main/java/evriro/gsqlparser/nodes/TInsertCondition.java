package evriro.gsqlparser.nodes;

/**
 * WHEN condition THEN INTO ... of an Oracle INSERT ALL | FIRST; the condition is null for ELSE and
 * for the INTOs of an unconditional INSERT ALL.
 */
public class TInsertCondition extends TParseTreeNode {
    private TExpression condition;
    private TPTNodeList<TInsertIntoValue> insertIntoValues;

    /**
     * Condition first, then the INTO list. The list cast is unchecked; a list of another node type
     * fails only when its elements are read.
     */
    public void init(Object condition, Object insertIntoValues) {
        this.condition = (TExpression) condition;
        this.insertIntoValues = (TPTNodeList<TInsertIntoValue>) insertIntoValues;
    }

    public TExpression getCondition() {
        return condition;
    }

    public TPTNodeList<TInsertIntoValue> getInsertIntoValues() {
        return insertIntoValues;
    }
}

package evriro.gsqlparser.nodes;

/**
 * CALL routine[(arguments)]: the call as one function expression.
 */
public class TCallSqlNode extends TParseTreeNode {
    private TExpression routineExpr;

    public TExpression getRoutineExpr() {
        return routineExpr;
    }

    public void init(Object routineExpr) {
        // Any non-TExpression argument fails the cast; null is kept as null.
        this.routineExpr = (TExpression) routineExpr;
    }
}

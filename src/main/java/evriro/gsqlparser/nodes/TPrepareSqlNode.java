package evriro.gsqlparser.nodes;

/**
 * PREPARE name [FROM sql_text]: the statement name and the expression that gives the SQL text,
 * null for other forms.
 */
public class TPrepareSqlNode extends TParseTreeNode {
    private TObjectName stmtName;
    private TExpression sqlExpression;

    public TObjectName getStmtName() {
        return stmtName;
    }

    public TExpression getSqlExpression() {
        return sqlExpression;
    }

    /**
     * Each argument must be of the cast type or null, or the cast throws ClassCastException.
     */
    public void init(Object stmtName, Object sqlExpression) {
        this.stmtName = (TObjectName) stmtName;
        this.sqlExpression = (TExpression) sqlExpression;
    }
}

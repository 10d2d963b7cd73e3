/*
 * Stores a parameter name and its value expression. acceptChildren walks the name and then the
 * value, skipping whichever is null, so a partly built assignment can still be visited. The name
 * has no getter and is reached only through that walk.
 */
package evriro.gsqlparser.nodes;

/**
 * "name = value" in a SET statement.
 */
public class TSetAssignment extends TParseTreeNode {
    private TObjectName parameterName;
    private TExpression expression;

    public void init(Object parameterName, Object expression) {
        this.parameterName = (TObjectName) parameterName;
        this.expression = (TExpression) expression;
    }

    public TExpression getExpression() {
        return expression;
    }

    /**
     * The assigned value; the same expression as getExpression.
     */
    public TExpression getParameterValue() {
        return expression;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // The name is visited before the value, and each is checked for null separately.
        if (parameterName != null) parameterName.acceptChildren(v);
        if (expression != null) expression.acceptChildren(v);
        v.postVisit(this);
    }
}

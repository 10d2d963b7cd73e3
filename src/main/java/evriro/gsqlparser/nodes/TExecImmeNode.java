package evriro.gsqlparser.nodes;

/**
 * EXECUTE IMMEDIATE sql_text: the expression that gives the SQL text.
 */
public class TExecImmeNode extends TParseTreeNode {
    private TExpression dynamicStringExpr;

    public TExpression getDynamicStringExpr() {
        return dynamicStringExpr;
    }

    /**
     * An argument that is not an expression fails the cast with ClassCastException; null stays
     * null.
     */
    public void init(Object dynamicStringExpr) {
        this.dynamicStringExpr = (TExpression) dynamicStringExpr;
    }
}

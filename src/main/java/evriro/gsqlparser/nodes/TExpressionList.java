/*
 * A typed list of expressions whose add and get methods just wrap the inherited addElement and
 * elementAt.
 */
package evriro.gsqlparser.nodes;

public class TExpressionList extends TParseTreeNodeList<TExpression> {

    public void addExpression(TExpression expression) {
        addElement(expression);
    }

    public TExpression getExpression(int index) {
        return elementAt(index);
    }
}

/*
 * Ordered list of constraints; addConstraint appends one through the inherited addElement.
 */
package evriro.gsqlparser.nodes;

public class TConstraintList extends TParseTreeNodeList<TConstraint> {

    public void addConstraint(TConstraint constraint) {
        addElement(constraint);
    }
}

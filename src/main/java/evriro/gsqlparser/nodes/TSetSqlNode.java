/*
 * init casts its argument to TPTNodeList, which fails at once for another type, but the element
 * type is checked only when an element is read.
 */
package evriro.gsqlparser.nodes;

/**
 * SET with a list of assignments.
 */
public class TSetSqlNode extends TParseTreeNode {
    private TPTNodeList<TSetAssignment> assignments;

    @SuppressWarnings("unchecked")
    public void init(Object assignments) {
        this.assignments = (TPTNodeList<TSetAssignment>) assignments;
    }

    public TPTNodeList<TSetAssignment> getAssignments() {
        return assignments;
    }

}

package evriro.gsqlparser.nodes;

/**
 * An element of a CREATE TABLE body. type is 1 for a column definition, 2 for a table
 * constraint and 3 for a LIKE parent table.
 */
public class TTableElement extends TParseTreeNode {
    /**
     * 0 until init gets one of the three kinds; then 1, 2 or 3.
     */
    private int type;
    private TColumnDefinition columnDefinition;
    private TConstraint constraint;
    private TObjectName parentTable;

    /**
     * The kind of element follows from the argument: a column definition, a constraint, or the
     * name of a LIKE parent table.
     */
    public void init(Object element) {
        // Any other argument, null included, leaves type and all three fields unchanged. A second
        // init of another kind keeps the earlier field too.
        if (element instanceof TColumnDefinition) {
            type = 1;
            columnDefinition = (TColumnDefinition) element;
        } else if (element instanceof TConstraint) {
            type = 2;
            constraint = (TConstraint) element;
        } else if (element instanceof TObjectName) {
            type = 3;
            parentTable = (TObjectName) element;
        }
    }

    public int getType() {
        return type;
    }

    public TColumnDefinition getColumnDefinition() {
        return columnDefinition;
    }

    public TConstraint getConstraint() {
        return constraint;
    }

    public TObjectName getParentTable() {
        return parentTable;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Visits every non-null field in the order column definition, constraint, parent table.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (columnDefinition != null) columnDefinition.acceptChildren(v);
        if (constraint != null) constraint.acceptChildren(v);
        if (parentTable != null) parentTable.acceptChildren(v);
        v.postVisit(this);
    }
}

package evriro.gsqlparser.nodes;

/**
 * The IN (...) list of a PIVOT: the values (with optional aliases) that become columns.
 */
public class TPivotInClause extends TParseTreeNode {
    private TResultColumnList items;

    public TResultColumnList getItems() {
        return items;
    }

    /**
     * Each item is a value, optionally aliased, that names one pivoted column.
     */
    public void init(Object items) {
        this.items = (TResultColumnList) items;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (items != null) items.acceptChildren(v);
        v.postVisit(this);
    }
}

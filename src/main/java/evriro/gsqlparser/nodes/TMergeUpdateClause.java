package evriro.gsqlparser.nodes;

/**
 * WHEN MATCHED THEN UPDATE SET ... of a MERGE; each item is an assignment_t expression.
 */
public class TMergeUpdateClause extends TParseTreeNode {
    private TResultColumnList updateColumnList;

    public void init(Object updateColumnList) {
        this.updateColumnList = (TResultColumnList) updateColumnList;
    }

    public TResultColumnList getUpdateColumnList() {
        return updateColumnList;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The list is visited without a null check, so init must have been given one before this runs.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        updateColumnList.acceptChildren(v);
        v.postVisit(this);
    }
}

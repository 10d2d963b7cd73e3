package evriro.gsqlparser.nodes;

/**
 * What a join and each item joined to it stand on: a table (kind 2) or a nested join (kind 3).
 */
public abstract class TJoinSource extends TParseTreeNode {
    private TTable table;
    private TJoin join;
    /**
     * kind is not read by acceptSource; what gets visited depends only on which of table and join
     * are set.
     */
    private int kind = 2;

    public TTable getTable() {
        return table;
    }

    public void setTable(TTable table) {
        this.table = table;
    }

    public TJoin getJoin() {
        return join;
    }

    public void setJoin(TJoin join) {
        this.join = join;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    /**
     * Visits the table or the nested join.
     */
    protected void acceptSource(TParseTreeVisitor v) {
        // Both are visited, table first, if both were set.
        if (table != null) table.acceptChildren(v);
        if (join != null) join.acceptChildren(v);
    }
}

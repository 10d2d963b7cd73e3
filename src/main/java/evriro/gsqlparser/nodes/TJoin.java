package evriro.gsqlparser.nodes;

/**
 * One FROM item after analysis: a table (kind 2) or a nested join (kind 3), followed by the
 * items joined to it.
 */
public class TJoin extends TParseTreeNode {
    private TTable table;
    private TJoin join;
    private int kind = 2;
    private TJoinItemList joinItems = new TJoinItemList();
    private TAliasClause aliasClause;
    private boolean withParen = false;
    private int nestedParen = 0;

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

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public TJoinItemList getJoinItems() {
        return joinItems;
    }

    public TAliasClause getAliasClause() {
        return aliasClause;
    }

    public void setAliasClause(TAliasClause aliasClause) {
        this.aliasClause = aliasClause;
    }

    public boolean isWithParen() {
        return withParen;
    }

    public void setWithParen(boolean withParen) {
        this.withParen = withParen;
    }

    public int getNestedParen() {
        return nestedParen;
    }

    public void setNestedParen(int nestedParen) {
        this.nestedParen = nestedParen;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (table != null) table.acceptChildren(v);
        if (join != null) join.acceptChildren(v);
        joinItems.acceptChildren(v);
        v.postVisit(this);
    }
}

package evriro.gsqlparser.nodes;

/**
 * One FROM item after analysis: a table (kind 2) or a nested join (kind 3), followed by the
 * items joined to it.
 */
public class TJoin extends TJoinSource {
    /**
     * Starts empty and is never replaced, so acceptChildren visits it without a null check.
     */
    private TJoinItemList joinItems = new TJoinItemList();
    private TAliasClause aliasClause;
    private boolean withParen = false;
    private int nestedParen = 0;

    public TJoinItemList getJoinItems() {
        return joinItems;
    }

    public void setAliasClause(TAliasClause aliasClause) {
        this.aliasClause = aliasClause;
    }

    public void setWithParen(boolean withParen) {
        this.withParen = withParen;
    }

    public void setNestedParen(int nestedParen) {
        this.nestedParen = nestedParen;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The source first, then the joined items in list order.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        acceptSource(v);
        joinItems.acceptChildren(v);
        v.postVisit(this);
    }
}

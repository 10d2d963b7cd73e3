package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;

/**
 * A sort key with its direction: sortType is 0 when none is given, 1 for ASC and 2 for DESC.
 */
public class TOrderByItem extends TParseTreeNode {
    private TExpression sortKey;
    private int sortType = 0;

    public void init(Object sortKey) {
        this.sortKey = (TExpression) sortKey;
    }

    /**
     * Sets the direction from an ASC or DESC token; a null token means no direction.
     */
    public void setSortTypeByToken(TSourceToken sortToken) {
        // Any other token leaves the previous direction in place.
        if (sortToken == null) {
            sortType = 0;
        } else if (sortToken.toString().equalsIgnoreCase("desc")) {
            sortType = 2;
        } else if (sortToken.toString().equalsIgnoreCase("asc")) {
            sortType = 1;
        }
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        // The key is parsed in the caller's location, whereas TOrderBy always passes orderby.
        if (sortKey != null) sortKey.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (sortKey != null) sortKey.acceptChildren(v);
        v.postVisit(this);
    }
}

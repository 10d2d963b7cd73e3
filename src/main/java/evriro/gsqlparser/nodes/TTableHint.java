package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * A table hint such as WITH (NOLOCK) or INDEX(i); the table it belongs to is set on analysis.
 */
public class TTableHint extends TParseTreeNode {
    private TExpression hint;
    /**
     * Null until setOwnerTable is called; init never sets it.
     */
    private TTable ownerTable;

    public void init(Object hint) {
        // Null is stored as is; anything other than a TExpression fails the cast.
        this.hint = (TExpression) hint;
    }

    public void setOwnerTable(TTable ownerTable) {
        this.ownerTable = ownerTable;
    }

    /**
     * Hint arguments are not column references, so nothing is linked.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (hint != null) hint.acceptChildren(v);
        v.postVisit(this);
    }
}

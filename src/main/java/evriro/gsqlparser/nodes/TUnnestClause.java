package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;

/**
 * UNNEST of one array expression, or of several (columns), optionally WITH OFFSET and with a
 * derived column list.
 */
public class TUnnestClause extends TParseTreeNode {
    private TExpression arrayExpr;
    private TExpressionList columns;
    private TObjectNameList derivedColumnList;
    private TSourceToken withOffset;
    private TAliasClause withOffsetAlais;

    /**
     * One array expression, or the list of them; then WITH OFFSET's OFFSET token and its alias.
     */
    public void init(Object arrays, Object withOffset, Object withOffsetAlias) {
        // A list goes to columns and anything else to arrayExpr, so at most one is set. A non-list
        // that is not a TExpression fails the cast.
        if (arrays instanceof TExpressionList) {
            columns = (TExpressionList) arrays;
        } else {
            arrayExpr = (TExpression) arrays;
        }
        // Stored as given. A null argument leaves the field null.
        this.withOffset = (TSourceToken) withOffset;
        this.withOffsetAlais = (TAliasClause) withOffsetAlias;
    }

    public TExpression getArrayExpr() {
        return arrayExpr;
    }

    public TExpressionList getColumns() {
        return columns;
    }

    public TObjectNameList getDerivedColumnList() {
        return derivedColumnList;
    }

    /**
     * The OFFSET token of WITH OFFSET, or null.
     */
    public TSourceToken getWithOffset() {
        return withOffset;
    }

    public TAliasClause getWithOffsetAlais() {
        return withOffsetAlais;
    }

    /**
     * Only the array expressions are linked. The OFFSET token, its alias and the derived columns
     * are neither linked here nor visited by acceptChildren.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (arrayExpr != null) arrayExpr.doParse(psql, plocation);
        if (columns != null) columns.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (arrayExpr != null) arrayExpr.acceptChildren(v);
        if (columns != null) columns.acceptChildren(v);
        v.postVisit(this);
    }
}

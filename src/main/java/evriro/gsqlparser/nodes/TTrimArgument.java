/*
 * Holds the optional trim character and the string expression of a TRIM argument. doParse links
 * column references in both against the same statement and clause, and acceptChildren hands both
 * to a visitor between its pre-visit and post-visit of this node.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * The argument of TRIM: "[BOTH | LEADING | TRAILING] [trimCharacter] FROM string".
 */
public class TTrimArgument extends TParseTreeNode {
    private TExpression trimCharacter;
    private TExpression stringExpression;

    /**
     * Either argument may be null, and both doParse and acceptChildren skip a null one.
     */
    public void init(Object trimCharacter, Object stringExpression) {
        this.trimCharacter = (TExpression) trimCharacter;
        this.stringExpression = (TExpression) stringExpression;
    }

    public TExpression getStringExpression() {
        return stringExpression;
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (trimCharacter != null) trimCharacter.doParse(psql, plocation);
        if (stringExpression != null) stringExpression.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (trimCharacter != null) trimCharacter.acceptChildren(v);
        if (stringExpression != null) stringExpression.acceptChildren(v);
        v.postVisit(this);
    }
}

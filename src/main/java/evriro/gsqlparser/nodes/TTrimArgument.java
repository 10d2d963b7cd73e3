package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;

/**
 * The argument of TRIM: "[BOTH | LEADING | TRAILING] [trimCharacter] FROM string".
 */
public class TTrimArgument extends TParseTreeNode {
    private TSourceToken trimSpec;
    private TExpression trimCharacter;
    private TExpression stringExpression;

    /**
     * The string to trim, then optionally the trim specification token and the trim character.
     */
    public void init(Object stringExpression) {
        this.stringExpression = (TExpression) stringExpression;
    }

    public void init(Object stringExpression, Object trimSpec, Object trimCharacter) {
        init(stringExpression);
        this.trimSpec = (TSourceToken) trimSpec;
        this.trimCharacter = (TExpression) trimCharacter;
    }

    public TSourceToken getTrimSpec() {
        return trimSpec;
    }

    public TExpression getTrimCharacter() {
        return trimCharacter;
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

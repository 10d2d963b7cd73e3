/*
 * Scope for a SELECT statement, named after the statement's type, that keeps the statement both as
 * its context and as subquery.
 */
package evriro.gsqlparser.compiler;

import evriro.gsqlparser.stmt.TSelectSqlStatement;

public class TQueryScope extends TScope{

    TSelectSqlStatement subquery = null;

    public TQueryScope(TSelectSqlStatement astNode){
        super();
        name = astNode.sqlstatementtype.toString();
        ctx = astNode;
        subquery = astNode;
    }

    /**
     * Delegates to the one-argument constructor, then links the scope to its parent.
     */
    public TQueryScope(TScope enclosingScope, TSelectSqlStatement astNode) {
        this(astNode);
        this.enclosingScope = enclosingScope;
    }

    public String toString() {
        return "Scope: Query";
    }
}

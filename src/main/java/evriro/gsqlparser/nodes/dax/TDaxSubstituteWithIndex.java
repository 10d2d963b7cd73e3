package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * SUBSTITUTEWITHINDEX(table, indexColumnName, indexColumnsTable [, orderBy_expression [, order]
 * ...]); the ordering is a list of TDaxOrderByExpr.
 */
public class TDaxSubstituteWithIndex extends TDaxFunction {
    public void accept(TParseTreeVisitor v) {
        // Pre and post visits bracket all arguments, with the ordering list last.
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        acceptArguments(v);
        v.postVisit(this);
    }
}

/*
 * The child walk comes from TDaxFunction.acceptArguments, so each compared pair is visited as a
 * DAX argument after the function name and the plain argument list.
 */
package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * ISONORAFTER(scalar_expression, scalar_expression [, sort_order] [, ...]); each compared pair is
 * one TDaxExprPair.
 */
public class TDaxIsOnOrAfter extends TDaxFunction {
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        acceptArguments(v);
        v.postVisit(this);
    }
}

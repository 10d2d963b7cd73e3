package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * ISONORAFTER(scalar_expression, scalar_expression [, sort_order] [, ...]); each compared pair is
 * one TDaxExprPair.
 */
public class TDaxIsOnOrAfter extends TDaxFunction {
    private TPTNodeList<TDaxExprPair> exprPairs;

    public TPTNodeList<TDaxExprPair> getExprPairs() {
        return exprPairs;
    }

    public void init(Object arg1, Object arg2, Object arg3) {
        super.init(arg1, arg2, arg3);
        exprPairs = (TPTNodeList<TDaxExprPair>) arg3;
    }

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

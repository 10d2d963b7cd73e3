package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * GROUPBY(table [, groupBy_columnName ...] [, name, expression ...]); the name and expression
 * pairs, when present, are a list of TDaxNameExpression.
 */
public class TDaxGroupBy extends TDaxFunction {
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        // Children are visited between this node's pre and post visits, table argument first.
        v.preVisit(this);
        acceptArguments(v);
        v.postVisit(this);
    }
}

package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * SUMMARIZE(table, groupBy_columnName [, ...] [, name, expression ...]); the arguments have the
 * same shape as in GROUPBY.
 */
public class TDaxSummarize extends TDaxGroupBy {
    public void accept(TParseTreeVisitor v) {
        // Same visiting as GROUPBY; overridden so the visitor is called with this type.
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        acceptArguments(v);
        v.postVisit(this);
    }
}

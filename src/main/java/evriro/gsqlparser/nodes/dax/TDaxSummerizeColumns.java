package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * SUMMARIZECOLUMNS(groupBy_columnName [, ...] [, filterTable ...] [, name, expression ...]). The
 * filter tables may be null when only name and expression pairs follow.
 */
public class TDaxSummerizeColumns extends TDaxFunction {
    public void accept(TParseTreeVisitor v) {
        // Null filter tables are never stored, so visiting and parsing see only the parts actually
        // present.
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        acceptArguments(v);
        v.postVisit(this);
    }
}

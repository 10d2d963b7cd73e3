package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * ADDMISSINGITEMS(showAllColumns, table, groupingColumns [, filterTable]). The parser hands the
 * table over first, so that columns in the other parts link to it.
 */
public class TDaxAddMissingItems extends TDaxFunction {
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        // Arguments are walked in the order the parser handed them over, table first, between this
        // node's pre and post visits.
        v.preVisit(this);
        acceptArguments(v);
        v.postVisit(this);
    }
}

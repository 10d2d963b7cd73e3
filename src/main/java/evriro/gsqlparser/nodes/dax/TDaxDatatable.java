package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * DATATABLE(name, type [, name, type ...], {{values}, ...}): a TColumnDefinitionList and a list
 * with one TExpressionList per row.
 */
public class TDaxDatatable extends TDaxFunction {
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        // The column definitions and the row lists are walked as DAX arguments, in source order.
        v.preVisit(this);
        acceptArguments(v);
        v.postVisit(this);
    }
}

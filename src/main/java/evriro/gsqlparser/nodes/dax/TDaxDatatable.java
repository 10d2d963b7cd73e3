package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TColumnDefinitionList;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * DATATABLE(name, type [, name, type ...], {{values}, ...}): the column definitions and one
 * expression list per row.
 */
public class TDaxDatatable extends TDaxFunction {
    private TColumnDefinitionList columnDefinitions;
    private TPTNodeList<TExpressionList> rows;

    public TColumnDefinitionList getColumnDefinitions() {
        return columnDefinitions;
    }

    public TPTNodeList<TExpressionList> getRows() {
        return rows;
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4) {
        super.init(arg1, arg2, arg3, arg4);
        columnDefinitions = (TColumnDefinitionList) arg3;
        rows = (TPTNodeList<TExpressionList>) arg4;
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

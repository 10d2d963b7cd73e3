package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * GROUPBY(table [, groupBy_columnName ...] [, name, expression ...]). The name and expression
 * list is null when absent.
 */
public class TDaxGroupBy extends TDaxFunction {
    private TParseTreeNode table;
    private TParseTreeNode groupByColumns;
    private TPTNodeList<TDaxNameExpression> nameExpressions;

    public TParseTreeNode getTable() {
        return table;
    }

    public TParseTreeNode getGroupByColumns() {
        return groupByColumns;
    }

    public TPTNodeList<TDaxNameExpression> getNameExpressions() {
        return nameExpressions;
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4) {
        super.init(arg1, arg2, arg3, arg4);
        table = (TParseTreeNode) arg3;
        groupByColumns = (TParseTreeNode) arg4;
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        init(arg1, arg2, arg3, arg4);
        nameExpressions = (TPTNodeList<TDaxNameExpression>) arg5;
        addDaxArg(arg5);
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

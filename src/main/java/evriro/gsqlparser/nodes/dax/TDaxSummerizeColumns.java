package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * SUMMARIZECOLUMNS(groupBy_columnName [, ...] [, filterTable ...] [, name, expression ...]). The
 * filter tables and the name and expression list are null when absent.
 */
public class TDaxSummerizeColumns extends TDaxFunction {
    private TParseTreeNode groupByColumns;
    private TParseTreeNode filterTables;
    private TPTNodeList<TDaxNameExpression> nameExpressions;

    public TParseTreeNode getGroupByColumns() {
        return groupByColumns;
    }

    public TParseTreeNode getFilterTables() {
        return filterTables;
    }

    public TPTNodeList<TDaxNameExpression> getNameExpressions() {
        return nameExpressions;
    }

    public void init(Object arg1, Object arg2, Object arg3) {
        super.init(arg1, arg2, arg3);
        groupByColumns = (TParseTreeNode) arg3;
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4) {
        init(arg1, arg2, arg3);
        filterTables = (TParseTreeNode) arg4;
        addDaxArg(arg4);
    }

    /**
     * The filter tables (arg4) may be null when only name and expression pairs follow.
     */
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

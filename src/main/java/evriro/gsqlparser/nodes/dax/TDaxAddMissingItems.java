package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * ADDMISSINGITEMS(showAllColumns, table, groupingColumns [, filterTable]). The parser hands the
 * table over first, so that columns in the other parts link to it.
 */
public class TDaxAddMissingItems extends TDaxFunction {
    private TParseTreeNode table;
    private TParseTreeNode showAllColumns;
    private TParseTreeNode groupingColumns;
    private TParseTreeNode filterTable;

    public TParseTreeNode getTable() {
        return table;
    }

    public TParseTreeNode getShowAllColumns() {
        return showAllColumns;
    }

    public TParseTreeNode getGroupingColumns() {
        return groupingColumns;
    }

    /**
     * Null when the call has no filter table.
     */
    public TParseTreeNode getFilterTable() {
        return filterTable;
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        super.init(arg1, arg2, arg3, arg4, arg5);
        table = (TParseTreeNode) arg3;
        showAllColumns = (TParseTreeNode) arg4;
        groupingColumns = (TParseTreeNode) arg5;
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        init(arg1, arg2, arg3, arg4, arg5);
        filterTable = (TParseTreeNode) arg6;
        addDaxArg(arg6);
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

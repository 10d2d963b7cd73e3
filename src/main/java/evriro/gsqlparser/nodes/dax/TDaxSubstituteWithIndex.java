package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * SUBSTITUTEWITHINDEX(table, indexColumnName, indexColumnsTable [, orderBy_expression [, order]
 * ...]).
 */
public class TDaxSubstituteWithIndex extends TDaxFunction {
    private TParseTreeNode table;
    private TParseTreeNode indexColumnName;
    private TParseTreeNode indexColumnsTable;
    private TPTNodeList<TDaxOrderByExpr> orderByList;

    public TParseTreeNode getTable() {
        return table;
    }

    public TParseTreeNode getIndexColumnName() {
        return indexColumnName;
    }

    public TParseTreeNode getIndexColumnsTable() {
        return indexColumnsTable;
    }

    /**
     * Null when the call has no ordering.
     */
    public TPTNodeList<TDaxOrderByExpr> getOrderByList() {
        return orderByList;
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        super.init(arg1, arg2, arg3, arg4, arg5);
        table = (TParseTreeNode) arg3;
        indexColumnName = (TParseTreeNode) arg4;
        indexColumnsTable = (TParseTreeNode) arg5;
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        init(arg1, arg2, arg3, arg4, arg5);
        orderByList = (TPTNodeList<TDaxOrderByExpr>) arg6;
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

package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TFunctionCall;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.stmt.dax.TDaxStmt;

import java.util.ArrayList;
import java.util.List;

/**
 * DAX function call. The name, the function type and a plain argument list are kept by the base
 * class; functions with a fixed shape, such as SUMX(table, expression) or TOPN(n, table, order),
 * get their arguments one by one from the parser, and those are kept in source order as DAX
 * arguments. Unqualified columns inside the call link to the call's default table: the first
 * table it names.
 */
public class TDaxFunction extends TFunctionCall {
    /**
     * Set by the first table any DAX argument yields, unless a caller has already set it; later
     * tables never replace it.
     */
    private TTable defaultTable;
    /**
     * Kept in source order: parsing, default-table choice and visiting all follow this order.
     */
    private final List<TParseTreeNode> daxArgs = new ArrayList<TParseTreeNode>();

    public TTable getDefaultTable() {
        return defaultTable;
    }

    public void setDefaultTable(TTable defaultTable) {
        this.defaultTable = defaultTable;
    }

    /**
     * Keeps a DAX argument for parsing and visiting; null, for an absent optional part, is skipped,
     * and a list, for a call of any number of arguments, gives its elements in order.
     */
    private void addDaxArg(Object arg) {
        // Nested lists are flattened depth first, so a list inside a list still gives its elements
        // in source order.
        if (arg instanceof TPTNodeList) {
            TPTNodeList<?> list = (TPTNodeList<?>) arg;
            for (int i = 0; i < list.size(); i++) {
                addDaxArg(list.getElement(i));
            }
        } else if (arg != null) {
            // Any non-null value that is neither a list nor a TParseTreeNode fails this cast.
            daxArgs.add((TParseTreeNode) arg);
        }
    }

    /**
     * The function name and its EFunctionType go to the base class; the rest are DAX arguments.
     */
    public void init(Object arg1, Object arg2, Object arg3) {
        // Each wider init calls the narrower one, then adds one more argument; init(name, type, a,
        // null, b) leaves the DAX arguments as [a, b].
        super.init(arg1, arg2);
        addDaxArg(arg3);
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4) {
        init(arg1, arg2, arg3);
        addDaxArg(arg4);
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        init(arg1, arg2, arg3, arg4);
        addDaxArg(arg5);
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        init(arg1, arg2, arg3, arg4, arg5);
        addDaxArg(arg6);
    }

    /**
     * While the arguments are parsed this call is on top of the statement's DAX function stack,
     * so columns inside it link to its default table. A bare table name among the DAX arguments
     * becomes a table of the statement, and the first one becomes the default table.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        // Pushed before the plain argument list is parsed too, so columns in both parts see this
        // call on top of the stack.
        psql.getDaxFunctionStack().push(this);
        super.doParse(psql, plocation);
        for (TParseTreeNode arg : daxArgs) {
            TTable table = ((TDaxStmt) psql).parseDaxOperand(arg, plocation);
            // Only the first table found counts: with arguments (T1, expr, T2) the default table
            // is T1.
            if ((table != null) && (defaultTable == null)) {
                defaultTable = table;
            }
        }
        // Popped only after every argument is parsed, so nested calls push and pop above this one
        // in balanced order.
        psql.getDaxFunctionStack().pop();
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

    /**
     * Walks the name, the plain argument list if any, then the DAX arguments; subclasses visit
     * through this with their own pre and post visits.
     */
    protected void acceptArguments(TParseTreeVisitor v) {
        // Name first, then the plain list, then the DAX arguments; visitors see the same order as
        // the parser.
        if (getFunctionName() != null) getFunctionName().acceptChildren(v);
        if (getArgs() != null) getArgs().acceptChildren(v);
        for (TParseTreeNode arg : daxArgs) {
            arg.acceptChildren(v);
        }
    }
}

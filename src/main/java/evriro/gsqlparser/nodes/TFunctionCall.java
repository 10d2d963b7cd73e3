package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EFunctionType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.util.TBuiltFunctionUtil;

import java.util.Set;

/**
 * A function call: its name, its type and its arguments (or, for TRIM, the trim argument).
 */
public class TFunctionCall extends TParseTreeNode {
    private TObjectName functionName;
    /**
     * Defaults to builtin_t until an EFunctionType argument to init replaces it.
     */
    private EFunctionType functionType = EFunctionType.builtin_t;
    private TExpressionList args;
    private TTrimArgument trimArgument;
    private TWindowDef windowDef;
    private TWithinGroup withinGroup;
    /** An aggregate's own ORDER BY, as in string_agg(a, ',' ORDER BY b). */
    private TOrderBy orderBy;
    /** The condition of FILTER (WHERE ...). */
    private TExpression filter;

    /**
     * Each argument is stored by its class: the name, the function type, the argument list, the
     * trim argument, the window, WITHIN GROUP, the aggregate's ORDER BY or the FILTER condition.
     */
    public void init(Object arg1, Object arg2) {
        // Arguments are sorted by class, not by position, so their order does not matter. A later
        // argument of the same class overwrites an earlier one, and null or unlisted classes are
        // ignored.
        initArg(arg1);
        initArg(arg2);
    }

    public void init(Object arg1, Object arg2, Object arg3) {
        initArg(arg1);
        initArg(arg2);
        initArg(arg3);
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4) {
        init(arg1, arg2, arg3);
        initArg(arg4);
    }

    public void init(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        init(arg1, arg2, arg3, arg4);
        initArg(arg5);
    }

    private void initArg(Object arg) {
        if (arg instanceof TObjectName) {
            functionName = (TObjectName) arg;
            // The name moves the start token only when none is set yet, so an earlier start is
            // kept. The end token always moves to the name.
            if (getStartToken() == null) setStartToken(functionName);
            setEndToken(functionName);
        } else if (arg instanceof EFunctionType) {
            functionType = (EFunctionType) arg;
        } else if (arg instanceof TExpressionList) {
            args = (TExpressionList) arg;
        } else if (arg instanceof TTrimArgument) {
            trimArgument = (TTrimArgument) arg;
        } else if (arg instanceof TWindowDef) {
            windowDef = (TWindowDef) arg;
        } else if (arg instanceof TWithinGroup) {
            withinGroup = (TWithinGroup) arg;
        } else if (arg instanceof TOrderBy) {
            orderBy = (TOrderBy) arg;
        } else if (arg instanceof TExpression) {
            // Any plain TExpression argument is taken as the FILTER condition.
            filter = (TExpression) arg;
        }
    }

    public TObjectName getFunctionName() {
        return functionName;
    }

    public EFunctionType getFunctionType() {
        return functionType;
    }

    public TExpressionList getArgs() {
        return args;
    }

    public void setArgs(TExpressionList args) {
        this.args = args;
    }

    public TTrimArgument getTrimArgument() {
        return trimArgument;
    }

    /**
     * The window of OVER (...), or null.
     */
    public TWindowDef getWindowDef() {
        return windowDef;
    }

    /**
     * For a table function: 1 when the column is known to be one of its columns, 2 when it is
     * known not to be, 0 when the SQL environment does not describe the function.
     */
    public int isColumnInThisTableFunction(TSQLEnv sqlEnv, EDbVendor dbVendor, TObjectName column) {
        // A null environment or an unnamed function gives 0, the same result as a function the
        // environment does not list.
        if (sqlEnv == null || functionName == null) return 0;
        String name = functionName.toString();
        if (sqlEnv.searchTable(name) == null) return 0;
        // The column is matched by getColumnNameOnly. For a function f listed with columns a and
        // b, column a gives 1 and column c gives 2.
        return sqlEnv.columnInTable(name, column.getColumnNameOnly()) ? 1 : 2;
    }

    /**
     * The arguments are linked in the statement, except those the vendor's function takes as a
     * keyword (the unit of DATEADD, say), which are no columns.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (args != null) {
            // The set holds zero-based argument positions; null means every argument is parsed. If
            // it holds 0, then in DATEADD(day, 1, d) only 1 and d are parsed.
            Set<Integer> keywords = (functionName == null) ? null
                    : TBuiltFunctionUtil.argumentsIncludeKeyword(psql.dbvendor, functionName.toString());
            for (int i = 0; i < args.size(); i++) {
                // Null entries in the argument list are skipped rather than parsed.
                if ((args.getExpression(i) != null) && ((keywords == null) || !keywords.contains(i))) {
                    args.getExpression(i).doParse(psql, plocation);
                }
            }
        }
        if (trimArgument != null) trimArgument.doParse(psql, plocation);
        if (windowDef != null) windowDef.doParse(psql, plocation);
        if (withinGroup != null) withinGroup.doParse(psql, plocation);
        if (orderBy != null) orderBy.doParse(psql, plocation);
        if (filter != null) filter.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        // Children are visited in this order: name, arguments, trim argument, window, WITHIN
        // GROUP, ORDER BY, FILTER.
        v.preVisit(this);
        if (functionName != null) functionName.acceptChildren(v);
        if (args != null) args.acceptChildren(v);
        if (trimArgument != null) trimArgument.acceptChildren(v);
        if (windowDef != null) windowDef.acceptChildren(v);
        if (withinGroup != null) withinGroup.acceptChildren(v);
        if (orderBy != null) orderBy.acceptChildren(v);
        if (filter != null) filter.acceptChildren(v);
        v.postVisit(this);
    }
}

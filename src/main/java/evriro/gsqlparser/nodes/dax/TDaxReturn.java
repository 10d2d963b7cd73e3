package evriro.gsqlparser.nodes.dax;

import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * [VAR name = expression ...] RETURN expression. The RETURN keyword is the function name; the
 * variables are parsed before the returned expression, so names in it resolve to them.
 */
public class TDaxReturn extends TDaxFunction {
    /**
     * The variable list comes last from the parser but is kept ahead of the returned expression.
     */
    public void init(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Swaps the last two arguments: with arg3 the returned expression and arg4 the variable
        // list, the DAX arguments become [variables, expression].
        super.init(arg1, arg2, arg4, arg3);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        // Walks the variables before the returned expression, matching parse order.
        v.preVisit(this);
        acceptArguments(v);
        v.postVisit(this);
    }
}

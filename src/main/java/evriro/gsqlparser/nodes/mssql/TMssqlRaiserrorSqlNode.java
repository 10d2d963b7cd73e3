package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * RAISERROR arguments in order: message, severity, state, then substitution values.
 */
public class TMssqlRaiserrorSqlNode extends TParseTreeNode {
    /**
     * Index 0 is the message, 1 the severity, 2 the state; substitution values start at index 3.
     */
    private TExpressionList msgs;

    public TExpressionList getMsgs() {
        return msgs;
    }

    /** The arguments, in order. */
    public void init(Object arg1) {
        msgs = (TExpressionList) arg1;
    }
}

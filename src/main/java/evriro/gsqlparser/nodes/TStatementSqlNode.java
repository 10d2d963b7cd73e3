package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.compiler.TFrame;

/**
 * Wraps one statement inside a procedural body; doParse parses the wrapped statement in the scope
 * of the enclosing one.
 */
public class TStatementSqlNode extends TParseTreeNode {
    private TCustomSqlStatement stmt;

    public TCustomSqlStatement getStmt() {
        return stmt;
    }

    public void init(Object arg1) {
        this.stmt = (TCustomSqlStatement) arg1;
    }

    /**
     * The wrapped statement takes psql as its parent and is parsed with psql's scope on the frame
     * stack, so it sees the variables declared before it in psql; plocation is not used.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (stmt != null) {
            // The frame wraps psql's own scope, so names in the wrapped statement resolve against
            // psql's declarations.
            TFrame frame = new TFrame(psql.getStmtScope());
            // The push and pop pair around the call, leaving the stack at its earlier depth
            // afterwards.
            frame.pushMeToStack(psql.getFrameStack());
            stmt.doParseStatement(psql);
            frame.popMeFromStack(psql.getFrameStack());
        }
    }
}

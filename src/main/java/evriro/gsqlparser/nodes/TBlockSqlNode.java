package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TCustomSqlStatement;
import java.util.ArrayList;
import java.util.List;

/**
 * BEGIN ... END block: optional label, declarations and body statements.
 */
public class TBlockSqlNode extends TBodySqlNode {

    /**
     * Empty when the block has no declarations.
     */
    public List<TCustomSqlStatement> getDeclareStatements() {
        return statementsOf(getDeclareStmts());
    }

    public List<TCustomSqlStatement> getBodyStatements() {
        return statementsOf(getStmts());
    }

    /**
     * The statements of the exception handlers; empty when the block has none.
     */
    public List<TCustomSqlStatement> getHandlerStatements() {
        return statementsOf(getExceptionClause() == null ? null : getExceptionClause().getStmts());
    }

    private static List<TCustomSqlStatement> statementsOf(TStatementListSqlNode list) {
        if (list == null) return new ArrayList<TCustomSqlStatement>();
        return list.getStatements();
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        for (TCustomSqlStatement stmt : getDeclareStatements()) {
            stmt.acceptChildren(v);
        }
        for (TCustomSqlStatement stmt : getBodyStatements()) {
            stmt.acceptChildren(v);
        }
        for (TCustomSqlStatement stmt : getHandlerStatements()) {
            stmt.acceptChildren(v);
        }
        v.postVisit(this);
    }
}

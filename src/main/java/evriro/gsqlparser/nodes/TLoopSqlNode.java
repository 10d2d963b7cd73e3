package evriro.gsqlparser.nodes;

/**
 * LOOP ... END LOOP; only the body statements are kept.
 */
public class TLoopSqlNode extends TParseTreeNode {
    /**
     * No visitor overrides here; the private stmts is reached only through getStmts.
     */
    private TStatementListSqlNode stmts;

    public void init(Object stmts) {
        this.stmts = (TStatementListSqlNode) stmts;
    }

    public TStatementListSqlNode getStmts() {
        return stmts;
    }

}

package evriro.gsqlparser.nodes;

/**
 * MySQL CREATE TRIGGER; the action is either a block or a single statement.
 */
public class TCreateTriggerSqlNode extends TParseTreeNode {
    private TObjectName triggerName;
    private TTable onTable;
    private TBlockSqlNode block;
    private TStatementSqlNode stmt;

    public TObjectName getTriggerName() {
        return triggerName;
    }

    public TTable getOnTable() {
        return onTable;
    }

    public TBlockSqlNode getBlcok() {
        return block;
    }

    public TStatementSqlNode getStmt() {
        return stmt;
    }

}

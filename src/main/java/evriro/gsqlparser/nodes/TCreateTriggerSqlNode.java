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

    public void setTriggerName(TObjectName triggerName) {
        this.triggerName = triggerName;
    }

    public TTable getOnTable() {
        return onTable;
    }

    public void setOnTable(TTable onTable) {
        this.onTable = onTable;
    }

    public TBlockSqlNode getBlcok() {
        return block;
    }

    public void setBlock(TBlockSqlNode block) {
        this.block = block;
    }

    public TStatementSqlNode getStmt() {
        return stmt;
    }

    public void setStmt(TStatementSqlNode stmt) {
        this.stmt = stmt;
    }
}

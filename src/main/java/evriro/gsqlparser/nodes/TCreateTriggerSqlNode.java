package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TSourceToken;

import java.util.ArrayList;

/**
 * CREATE TRIGGER; the action is either a block or a single statement. A trigger on a table has
 * the table; an Oracle trigger on database or DDL events has their event clause instead.
 */
public class TCreateTriggerSqlNode extends TParseTreeNode {
    private TObjectName triggerName;
    private TTable onTable;
    private TBlockSqlNode block;
    private TStatementSqlNode stmt;
    private TTriggerEventClause eventClause;
    /**
     * Created once and never replaced, so getRowNames never returns null; the REFERENCING names
     * are added through the returned list itself.
     */
    private final ArrayList<TSourceToken> rowNames = new ArrayList<TSourceToken>();

    /**
     * Sets only the name and the table; block, statement and event clause stay null until their
     * setters run. A wrongly typed argument fails the cast with ClassCastException.
     */
    public void init(Object triggerName, Object onTable) {
        this.triggerName = (TObjectName) triggerName;
        this.onTable = (TTable) onTable;
    }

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

    public TTriggerEventClause getEventClause() {
        return eventClause;
    }

    /** The names REFERENCING gives the old and new rows. */
    public ArrayList<TSourceToken> getRowNames() {
        return rowNames;
    }

    public void setBlock(TBlockSqlNode block) {
        this.block = block;
    }

    public void setStmt(TStatementSqlNode stmt) {
        this.stmt = stmt;
    }

    public void setEventClause(TTriggerEventClause eventClause) {
        this.eventClause = eventClause;
    }

}

package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * A window: OVER (PARTITION BY ... ORDER BY ... frame), OVER name, or name AS (...) in a WINDOW
 * clause. The frame stays in the tokens.
 */
public class TWindowDef extends TParseTreeNode {
    private TObjectName name;
    private TPartitionClause partitionClause;
    private TOrderBy orderBy;

    /**
     * The name of the window defined or referred to, or null.
     */
    public TObjectName getName() {
        return name;
    }

    public TPartitionClause getPartitionClause() {
        return partitionClause;
    }

    public TOrderBy getOrderBy() {
        return orderBy;
    }

    /**
     * Any argument may be null; one of another type fails the cast.
     */
    public void init(Object name, Object partitionClause, Object orderBy) {
        this.name = (TObjectName) name;
        this.partitionClause = (TPartitionClause) partitionClause;
        this.orderBy = (TOrderBy) orderBy;
    }

    /**
     * The window name is not linked. Partition columns are resolved before ORDER BY columns.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (partitionClause != null) partitionClause.doParse(psql, plocation);
        if (orderBy != null) orderBy.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The name is not visited here either, matching doParse.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (partitionClause != null) partitionClause.acceptChildren(v);
        if (orderBy != null) orderBy.acceptChildren(v);
        v.postVisit(this);
    }
}

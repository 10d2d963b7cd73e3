/*
 * Raw MERGE holding its target, USING source, ON condition and WHEN clauses, which init sets
 * together. The public CTE and OUTPUT fields are assigned directly. It declares no analysis or
 * visiting methods of its own, and callers read the parts through its getters.
 */
package evriro.gsqlparser.nodes;

/**
 * Raw MERGE as built by the parser: the target, the USING source, the ON condition and the WHEN
 * clauses.
 */
public class TMergeSqlNode extends TParseTreeNode {
    public TCTEList cteList;
    public TOutputClause outputClause;
    private TFromTable targetTable;
    private TFromTable usingTable;
    private TExpression condition;
    /**
     * Each element is a TMergeWhenClause, which exposes its update or insert action.
     */
    private TPTNodeList<TMergeWhenClause> whenClauses;

    public void init(Object targetTable, Object usingTable, Object condition, Object whenClauses) {
        this.targetTable = (TFromTable) targetTable;
        this.usingTable = (TFromTable) usingTable;
        this.condition = (TExpression) condition;
        this.whenClauses = (TPTNodeList<TMergeWhenClause>) whenClauses;
    }

    public TFromTable getTargetTable() {
        return targetTable;
    }

    public TFromTable getUsingTable() {
        return usingTable;
    }

    public TExpression getCondition() {
        return condition;
    }

    public TPTNodeList<TMergeWhenClause> getWhenClauses() {
        return whenClauses;
    }
}

package evriro.gsqlparser.nodes;

/**
 * Raw UPDATE as built by the parser: the target, the SET assignments (each an assignment_t
 * expression), an optional FROM list and WHERE clause.
 */
public class TUpdateSqlNode extends TParseTreeNode {
    /**
     * Public and not set by init, so both stay null unless assigned from outside.
     */
    public TCTEList cteList;
    public TOutputClause outputClause;
    private TFromTable targetTable;
    private TResultColumnList resultColumnList;
    private TFromTableList fromTableList;
    private TWhereClause whereCondition;

    /**
     * Each argument must be null or of its field's type, or the cast fails. References are stored,
     * not copied.
     */
    public void init(Object targetTable, Object resultColumnList, Object fromTableList, Object whereCondition) {
        this.targetTable = (TFromTable) targetTable;
        this.resultColumnList = (TResultColumnList) resultColumnList;
        this.fromTableList = (TFromTableList) fromTableList;
        this.whereCondition = (TWhereClause) whereCondition;
    }

    public TFromTable getTargetTable() {
        return targetTable;
    }

    public TResultColumnList getResultColumnList() {
        return resultColumnList;
    }

    public TFromTableList getFromTableList() {
        return fromTableList;
    }

    public TWhereClause getWhereCondition() {
        return whereCondition;
    }
}

package evriro.gsqlparser.nodes;

/**
 * Raw DELETE as built by the parser: the target, an optional second FROM (or USING) list and
 * WHERE clause.
 */
public class TDeleteSqlNode extends TParseTreeNode {
    /**
     * init does not touch these public fields, so they stay null unless assigned directly.
     */
    public TCTEList cteList;
    /** The targets after the first of a MySQL DELETE a, b FROM ..., each a name or alias. */
    public TFromTableList otherTargets;
    public TOutputClause outputClause;
    private TFromTable targetTable;
    private TFromTableList fromTableList;
    private TWhereClause whereCondition;

    /**
     * A DELETE with no second FROM list or no WHERE passes null, which is kept as is.
     */
    public void init(Object targetTable, Object fromTableList, Object whereCondition) {
        this.targetTable = (TFromTable) targetTable;
        this.fromTableList = (TFromTableList) fromTableList;
        this.whereCondition = (TWhereClause) whereCondition;
    }

    public TFromTable getTargetTable() {
        return targetTable;
    }

    public TFromTableList getFromTableList() {
        return fromTableList;
    }

    public TWhereClause getWhereCondition() {
        return whereCondition;
    }
}

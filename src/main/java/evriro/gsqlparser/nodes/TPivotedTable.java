package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * A table with PIVOT or UNPIVOT: the source table and the clause.
 */
public class TPivotedTable extends TParseTreeNode {
    private TFromTable tableSource;
    private TPivotClause pivotClause;
    private TTable sourceTable;

    public TFromTable getTableSource() {
        return tableSource;
    }

    public TPivotClause getPivotClause() {
        return pivotClause;
    }

    /**
     * The table the source became in the statement, once analyzed.
     */
    public TTable getSourceTable() {
        return sourceTable;
    }

    public void init(Object tableSource, Object pivotClause) {
        this.tableSource = (TFromTable) tableSource;
        this.pivotClause = (TPivotClause) pivotClause;
    }

    /**
     * The source becomes a table the statement reads; the clause's columns are then linked to it.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        // The source is registered as a table of the statement first, so the pivot clause parsed
        // below can link its columns to it. getSourceTable stays null until this runs.
        sourceTable = psql.analyzeFromTable(tableSource, true);
        // The source is only read by the pivot, never written.
        sourceTable.setEffectType(ETableEffectType.tetSelect);
        pivotClause.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Only the pivot clause is visited; tableSource is not walked here.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        pivotClause.acceptChildren(v);
        v.postVisit(this);
    }
}

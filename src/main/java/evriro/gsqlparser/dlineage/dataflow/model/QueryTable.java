/*
 * Models a table reference, whether a subquery, CTE, MERGE source or plain table, as a result set
 * for lineage, and records its alias and the source span it covers. Both constructors run the same
 * steps. They choose the node handed to ResultSet, take the span of the alias clause if one exists
 * or else of the whole table, and tag both positions with ModelBindingManager's global hash.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.dlineage.util.Pair3;
import evriro.gsqlparser.nodes.TCTE;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.stmt.TMergeSqlStatement;
import evriro.gsqlparser.util.SQLUtil;

public class QueryTable extends ResultSet{
    private String alias;
    private Pair3<Long, Long, String> startPosition;
    private Pair3<Long, Long, String> endPosition;

    private TTable tableObject;

    public QueryTable(TMergeSqlStatement mergeStmt){
        super(mergeStmt,false);

        // The USING table of the MERGE supplies the span and alias, while ResultSet receives the
        // MERGE statement itself.
        tableObject = mergeStmt.getUsingTable();
        TSourceToken startToken = tableObject.getStartToken();
        TSourceToken endToken = tableObject.getEndToken();
        // With an alias, the span covers only the alias clause, not the table expression.
        if (tableObject.getAliasClause() != null) {
            startToken = tableObject.getAliasClause().getStartToken();
            endToken = tableObject.getAliasClause().getEndToken();
        }
        startPosition = new Pair3<>(startToken.lineNo, startToken.columnNo, ModelBindingManager.getGlobalHash());
        // The end column lies after the token: its column plus the length of its text after
        // SQLUtil.endTrim.
        endPosition = new Pair3<>(endToken.lineNo, endToken.columnNo + SQLUtil.endTrim(endToken.astext).length(), ModelBindingManager.getGlobalHash());

        if (tableObject.getAliasClause() != null) {
            this.alias = tableObject.getAliasName();
        }

    }

    public QueryTable(TTable tableObject){
        // ResultSet gets the first node present, in this order: the CTE's query, the table
        // expression's subquery, the output merge, the subquery, the VALUES clause, and the table
        // itself only if all of these are absent.
        super(tableObject.getCTE()!=null ? getCTEQuery(tableObject.getCTE())
                : (tableObject.getTableExpr() != null ? tableObject.getTableExpr().getSubQuery()
                : (tableObject.getOutputMerge() != null ? tableObject.getOutputMerge()
                : (tableObject.getSubquery() != null ? tableObject.getSubquery()
                : (tableObject.getValueClause() != null ? tableObject.getValueClause( )
                : tableObject))))
        ,false);

        // Keeps the table node even when ResultSet was given a nested query or clause.
        this.tableObject = tableObject;
        TSourceToken startToken = tableObject.getStartToken();
        TSourceToken endToken = tableObject.getEndToken();
        if (tableObject.getAliasClause() != null) {
            startToken = tableObject.getAliasClause().getStartToken();
            endToken = tableObject.getAliasClause().getEndToken();
        }
        startPosition = new Pair3<>(startToken.lineNo, startToken.columnNo, ModelBindingManager.getGlobalHash());
        endPosition = new Pair3<>(endToken.lineNo, endToken.columnNo + SQLUtil.endTrim(endToken.astext).length(), ModelBindingManager.getGlobalHash());

        if (tableObject.getAliasClause() != null) {
            this.alias = tableObject.getAliasName();
        }
    }

    /**
     * Returns the first body present among subquery, UPDATE, INSERT and DELETE; a CTE with none
     * yields null, which the constructor passes on to ResultSet.
     */
    private static TCustomSqlStatement getCTEQuery(TCTE cte){
        TCustomSqlStatement stmt;
        if (cte.getSubquery() != null){
            stmt = cte.getSubquery();
        } else if (cte.getUpdateStmt() != null) {
            stmt = cte.getUpdateStmt();
        } else if (cte.getInsertStmt() != null) {
            stmt = cte.getInsertStmt();
        } else if (cte.getDeleteStmt() != null){
            stmt = cte.getDeleteStmt();
        }else{
            stmt = null;
        }

        return stmt;
    }
    public String getAlias() {
        return alias;
    }

    @Override
    public Pair3<Long, Long, String> getStartPosition() {
        return startPosition;
    }

    @Override
    public Pair3<Long, Long, String> getEndPosition() {
        return endPosition;
    }

    public TTable getTableObject() {
        return tableObject;
    }
}

/*
 * Models a MERGE statement. doParseStatement reads the merge parse node, analyses the target and
 * the USING source as tables, then parses the ON condition and each WHEN clause against them. The
 * source, condition and WHEN list are kept in fields so that acceptChildren can walk them later.
 * Before parsing, or when the root is null, these fields stay null and the visitor skips them.
 * Assignments and the OUTPUT clause are handled by the static helpers of the UPDATE statement.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TMergeInsertClause;
import evriro.gsqlparser.nodes.TMergeSqlNode;
import evriro.gsqlparser.nodes.TMergeWhenClause;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TPTNodeList;

/**
 * MERGE statement.
 */
public class TMergeSqlStatement extends TCustomSqlStatement {

    private TTable usingTable = null;
    private TExpression condition = null;
    private TPTNodeList<TMergeWhenClause> whenClauses = null;

    public TMergeSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmerge;
    }

    /**
     * Source table or subquery named in the USING clause.
     */
    public TTable getUsingTable() {
        return usingTable;
    }

    /**
     * The target gets effect tetMerge and the updated and inserted columns; the source is read,
     * and the ON condition, WHEN conditions and values are linked to both.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // With no parse tree it returns -1 before any field is set, so the getters keep returning
        // null.
        if (rootNode == null) return -1;
        TMergeSqlNode mergeNode = (TMergeSqlNode) rootNode;
        super.doParseStatement(psql);
        TTable target = analyzeFromTable(mergeNode.getTargetTable(), true);
        target.setEffectType(ETableEffectType.tetMerge);
        setTargetTable(target);
        usingTable = analyzeFromTable(mergeNode.getUsingTable(), true);
        // The source is only read, while the target gets tetMerge, so table effects tell the two
        // apart.
        usingTable.setEffectType(ETableEffectType.tetSelect);
        condition = mergeNode.getCondition();
        whenClauses = mergeNode.getWhenClauses();
        // The ON condition is parsed as a join condition only after both the target and the source
        // have been analysed.
        mergeNode.getCondition().doParse(this, ESqlClause.joinCondition);
        for (int i = 0; i < mergeNode.getWhenClauses().size(); i++) {
            TMergeWhenClause whenClause = mergeNode.getWhenClauses().elementAt(i);
            whenClause.doParse(this, ESqlClause.where);
            if (whenClause.getUpdateClause() != null) {
                // UPDATE SET items in a WHEN clause use the UPDATE helper: the left columns link
                // to the target and the values are parsed in this statement.
                TUpdateSqlStatement.analyzeAssignments(this, target, whenClause.getUpdateClause().getUpdateColumnList());
            }
            TMergeInsertClause insertClause = whenClause.getInsertClause();
            if (insertClause != null) {
                if (insertClause.getColumnList() != null) {
                    for (TObjectName column : insertClause.getColumnList()) {
                        // Insert column names link to the target before the insert clause itself,
                        // with its values, is parsed.
                        target.linkColumn(column);
                    }
                }
                insertClause.doParse(this, ESqlClause.mergeInsert);
            }
        }
        // analyzeOutput returns at once when the merge node has no OUTPUT clause.
        TUpdateSqlStatement.analyzeOutput(this, mergeNode.outputClause);
        return 0;
    }

    /**
     * Visits the target, the source, the ON condition and the WHEN clauses.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // The tables are visited first, then the ON condition, then the WHEN clauses in source
        // order, all between preVisit and postVisit.
        getTables().acceptChildren(v);
        if (condition != null) condition.acceptChildren(v);
        if (whenClauses != null) {
            for (int i = 0; i < whenClauses.size(); i++) {
                whenClauses.elementAt(i).acceptChildren(v);
            }
        }
        v.postVisit(this);
    }
}

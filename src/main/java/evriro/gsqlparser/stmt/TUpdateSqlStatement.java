package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EExpressionType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TFromTable;
import evriro.gsqlparser.nodes.TFromTableList;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TOutputClause;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TResultColumnList;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TUpdateSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * UPDATE statement.
 */
public class TUpdateSqlStatement extends TCustomSqlStatement {

    public TUpdateSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstupdate;
    }

    /**
     * The target gets effect tetUpdate and the assigned columns; FROM tables are read, and the
     * values and WHERE are linked to the tables.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // With no parse tree -1 is returned and nothing is analysed.
        if (rootNode == null) return -1;
        TUpdateSqlNode updateNode = (TUpdateSqlNode) rootNode;
        super.doParseStatement(psql);
        // CTEs are placed first, before FROM and the target are analysed.
        if (updateNode.cteList != null) {
            setCteList(updateNode.cteList);
            getCteList().doParse(this, ESqlClause.cte);
        }
        // FROM is analysed before the target, so a target written as a FROM alias is matched to
        // that table.
        TTable target = analyzeTarget(this, updateNode.getTargetTable(), updateNode.getFromTableList(),
                ETableEffectType.tetUpdate);
        // The SET list is kept as the result column list, where acceptChildren finds it.
        setResultColumnList(updateNode.getResultColumnList());
        analyzeAssignments(this, target, updateNode.getResultColumnList());
        if (updateNode.getWhereCondition() != null) {
            // WHERE is parsed after all tables are known, so its columns can link to the target or
            // FROM tables.
            updateNode.getWhereCondition().doParse(this, ESqlClause.where);
            setWhereClause(updateNode.getWhereCondition());
        }
        analyzeOutput(this, updateNode.outputClause);
        return 0;
    }

    /**
     * Reads the FROM list, then the target: a bare target named like the alias (or name) of a FROM table is
     * that table (as in UPDATE a SET ... FROM t a), otherwise it is a table of its own. The target
     * gets the effect type and becomes the statement's target table; with no target node, null.
     */
    static TTable analyzeTarget(TCustomSqlStatement stmt, TFromTable targetNode, TFromTableList fromList,
                                ETableEffectType effectType) {
        if (fromList != null) {
            for (TFromTable fromTable : fromList) {
                // Each FROM item, table or join, is added as a join. Its tables land in
                // getTables(), which the target lookup scans next.
                stmt.getJoins().addJoin(stmt.analyzeTableOrJoin(fromTable));
            }
        }
        // With no target node the caller gets null. analyzeAssignments then takes the target from
        // the assigned columns' tables.
        if (targetNode == null) return null; // MySQL UPDATE t1 JOIN t2 ... SET
        TTable target = null;
        // A target with its own alias, as in UPDATE t x SET ..., never matches a FROM table and is
        // always added anew.
        if (targetNode.getAliasClause() == null && targetNode.getTableObjectName() != null) {
            String name = targetNode.getTableObjectName().toString();
            for (TTable table : stmt.getTables()) {
                String alias = table.getAliasName();
                // A FROM table without alias is matched by its name, so in UPDATE t SET ... FROM t
                // the target is that same table.
                if (alias.isEmpty() && table.getTableName() != null) alias = table.getTableName().toString();
                // The comparison ignores case. The loop does not stop, so with several matches the
                // last table in getTables() wins.
                if (alias.equalsIgnoreCase(name)) target = table;
            }
        }
        // No match: the target becomes a table of its own.
        if (target == null) target = stmt.analyzeFromTable(targetNode, true);
        target.setEffectType(effectType);
        stmt.setTargetTable(target);
        return target;
    }

    /**
     * Each item is column = value, or (columns) = value: the columns belong to the target, the
     * value is linked in the statement. With no target, the table of each column is updated.
     */
    static void analyzeAssignments(TCustomSqlStatement stmt, TTable target, TResultColumnList assignments) {
        for (TResultColumn assignment : assignments) {
            TExpression left = assignment.getExpr().getLeftOperand();
            // Without a target the left side is parsed as a column to find its table. The first
            // table found becomes the target.
            if (target == null) {
                left.doParse(stmt, ESqlClause.set);
                TTable table = left.getObjectOperand().getSourceTable();
                // A column that resolves to no table leaves effect and target unchanged.
                if (table != null) table.setEffectType(ETableEffectType.tetUpdate);
                if (stmt.getTargetTable() == null) stmt.setTargetTable(table);
            } else if (left.getExpressionType() == EExpressionType.list_t) {
                for (TExpression column : left.getExprList()) {
                    target.linkColumn(column.getObjectOperand());
                }
            } else {
                target.linkColumn(left.getObjectOperand());
            }
            // The value is parsed after the columns and may refer to any table of the statement.
            assignment.getExpr().getRightOperand().doParse(stmt, ESqlClause.set);
        }
    }

    /**
     * The OUTPUT items are linked in the statement; its INTO target becomes a table of the
     * statement with effect tetOutput and the listed columns.
     */
    static void analyzeOutput(TCustomSqlStatement stmt, TOutputClause output) {
        // No OUTPUT clause: nothing is recorded on the statement.
        if (output == null) return;
        stmt.setOutputClause(output);
        output.getSelectItemList().doParse(stmt, ESqlClause.output);
        // OUTPUT without INTO only links its items; no table is added.
        if (output.getIntoTable() == null) return;
        TTable into = stmt.analyzeFromTable(output.getIntoTable(), true);
        into.setEffectType(ETableEffectType.tetOutput);
        if (output.getIntoColumnList() != null) {
            for (TObjectName column : output.getIntoColumnList()) into.linkColumn(column);
        }
    }

    /**
     * Visits a target written apart from FROM, then the FROM joins with their conditions.
     */
    static void acceptTables(TCustomSqlStatement stmt, TParseTreeVisitor v) {
        TTable target = stmt.getTargetTable();
        // The target is visited here only when it is written before the first relation, as in
        // UPDATE t SET ... FROM u, or when there are no relations. When it was matched to a FROM
        // table, the joins visit it instead.
        if ((target != null) && (stmt.getRelations().isEmpty()
                || (target.getStartToken().posinlist < stmt.getRelations().get(0).getStartToken().posinlist))) {
            target.acceptChildren(v);
        }
        stmt.getJoins().acceptChildren(v);
    }

    /**
     * Visits the CTEs, the target, the joins, the assignments and WHERE.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (getCteList() != null) getCteList().acceptChildren(v);
        acceptTables(this, v);
        if (getResultColumnList() != null) getResultColumnList().acceptChildren(v);
        if (getWhereClause() != null) getWhereClause().acceptChildren(v);
        v.postVisit(this);
    }
}

package evriro.gsqlparser.resolver;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.compiler.TContext;
import evriro.gsqlparser.compiler.TStmtScope;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

import java.util.Stack;

/**
 * Runs the resolver passes over parsed statements: tables and functions created by the
 * statements are added to the SQL environment, then the attributes of the relations are built,
 * gathered per FROM clause, and the column names of each SELECT are linked to them.
 */
public class TSQLResolver {
    // a relation's attributes can depend on relations visited after it, so the relation pass is
    // repeated while it still adds columns, at most this many times
    private static final int MAX_RELATION_PASSES = 8;

    private final TContext context;
    private final TStatementList sqlStatements;
    private int newColumns;

    public TSQLResolver(TContext context, TStatementList sqlStatements) {
        this.context = context;
        this.sqlStatements = sqlStatements;
    }

    public void resolve() {
        // Runs once before the relation passes, so tables and functions created by the statements
        // are known to those passes.
        new TMetadataCollector(sqlStatements, context).collect();
        int pass = 0;
        do {
            // Reset each pass. The loop ends on a pass that adds no attributes, or after
            // MAX_RELATION_PASSES (8) passes even if the last pass still added some.
            newColumns = 0;
            new TRelationResolver(sqlStatements, context, this).resolve();
            pass++;
        } while ((newColumns > 0) && (pass < MAX_RELATION_PASSES));
        // The column pass runs only after the relations are settled, because it links names to the
        // attributes those passes built.
        ColumnPass columnPass = new ColumnPass();
        for (int i = 0; i < sqlStatements.size(); i++) {
            sqlStatements.get(i).acceptChildren(columnPass);
        }
    }

    /**
     * Called by the relation pass with the number of attributes it just added.
     */
    public void reportNewColumns(int count) {
        // Counts are summed within a pass. A total of zero or less ends the loop.
        newColumns += count;
    }

    /**
     * Gathers the attributes of each SELECT's FROM clause, gives a star result column those it
     * stands for (for t.*, those of t) and links each column name inside the SELECT to its
     * attribute through the statement's scope. A star is told by its text, as the grammar may
     * leave its type unknown. Only names the statement's own analysis placed in a table are
     * linked, and not those with more than a table in front (schema.table.column, or a field of a
     * column), so how a name is read and which table it belongs to stay that analysis' choice
     * (an alias or an ambiguous name keeps no table), and a name placed in a table of a statement
     * around the SELECTs (the target of an UPDATE, say) keeps that table.
     */
    private static class ColumnPass extends TParseTreeVisitor {
        private final Stack<TSelectSqlStatement> selects = new Stack<TSelectSqlStatement>();

        @Override
        public void preVisit(TSelectSqlStatement select) {
            // The push comes before the early returns, so the pop in postVisit always has a
            // matching push.
            selects.push(select);
            if (select.getFromClause() == null) return;
            // Runs before the star loop below and before any column name inside this SELECT is
            // visited.
            select.getFromClause().collectAttributes();
            if (select.getResultColumnList() == null) return;
            for (TResultColumn column : select.getResultColumnList()) {
                TObjectName star = (column.getExpr() == null) ? null : column.getExpr().getObjectOperand();
                // A star is told by its text: both "*" and "t.*" end with "*".
                if ((star == null) || !star.toString().endsWith("*")) continue;
                for (TAttributeNode attribute : select.getAttributes()) {
                    // An unqualified star takes every attribute. A qualified star like t.* takes
                    // only those whose table t resolves to.
                    if (!star.isQualified() || star.resolveWithThisTable(attribute.getTable_ref())) {
                        TAttributeNode.addNodeToList(attribute, star.getAttributeNodesDerivedFromFromClause());
                    }
                }
            }
        }

        @Override
        public void postVisit(TSelectSqlStatement select) {
            selects.pop();
        }

        @Override
        public void preVisit(TObjectName name) {
            // Skips names outside any SELECT, non-columns, stars, names without a table or with a
            // schema part, and names whose table belongs to no SELECT on the stack.
            if (selects.isEmpty() || (name.getDbObjectType() != EDbObjectType.column)
                    || name.toString().endsWith("*") || (name.getSourceTable() == null)
                    || (name.getSchemaToken() != null) || !inVisitedSelect(name.getSourceTable())) return;
            // The innermost SELECT's scope resolves the name, even when its table belongs to an
            // outer SELECT on the stack.
            TStmtScope scope = selects.peek().getStmtScope();
            if (scope != null) scope.resolve(name);
        }

        private boolean inVisitedSelect(TTable table) {
            // Compares by identity across every open SELECT, outer ones included, so a name in a
            // subquery that refers to an outer table still passes.
            for (TSelectSqlStatement select : selects) {
                for (TTable t : select.getTables()) {
                    if (t == table) return true;
                }
            }
            return false;
        }
    }
}

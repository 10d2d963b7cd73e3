/*
 * A second attribute-building pass over the parsed statements. It prepares attributes for join,
 * subquery and CTE-named sources after their children are walked. It then has each join expression
 * and each FROM clause build their attributes as well. CTEs are handled as in TRelationResolver:
 * an explicit column list in preVisit, otherwise the subquery in postVisit. No counts are
 * reported, and the scope stack holds only the global context.
 */
package evriro.gsqlparser.resolver;

import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.compiler.TContext;
import evriro.gsqlparser.compiler.TScope;
import evriro.gsqlparser.nodes.TCTE;
import evriro.gsqlparser.nodes.TFromClause;
import evriro.gsqlparser.nodes.TJoinExpr;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTable;

import java.util.Stack;

public class TRelationResolver2 extends TParseTreeVisitor {

    private final TContext globalScope;
    private final TStatementList sqlStatements;
    private final Stack<TScope> scopeStack;

    public TRelationResolver2(TStatementList sqls, TContext scope) {
        this.globalScope = scope;
        this.sqlStatements = sqls;
        this.scopeStack = new Stack<TScope>();
        scopeStack.push(this.globalScope);
    }

    public void resolve() {
        for (int i = 0; i < this.sqlStatements.size(); i++) {
            this.sqlStatements.get(i).acceptChildren(this);
        }
    }

    @Override
    public void postVisit(TTable table) {
        switch (table.getTableType()) {
            case join:
                table.initAttributesForJoin();
                break;
            case subquery:
                // With alias s the prefix is "s."; without an alias it stays empty.
                String prefix = "";
                if (table.getAliasClause() != null) {
                    prefix = table.getAliasClause().toString() + ".";
                }

                table.initAttributesFromSubquery(table.getSubquery(), prefix);

                // Logs on every run; no console flag is checked here.
                TBaseType.log(String.format("Prepare attributes for subquery: %s", table.getDisplayName()),
                        4,
                        table.getStartToken());
                for (TAttributeNode attribute : table.getAttributes()) {
                    TBaseType.log(String.format("\tAttriubte: %s", attribute.getName()),
                            4,
                            table.getStartToken());
                }

                break;
            case objectname:
                if (table.isCTEName()) {
                    table.initAttributesFromCTE(table.getCTE());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void postVisit(TJoinExpr joinExpr) {
        // Runs after both sides of the join have been walked, calling with 2 where
        // TRelationResolver calls with 1.
        joinExpr.initAttributes(2);
    }

    @Override
    public void postVisit(TFromClause fromClause) {
        // Runs after every FROM item has been walked, so the attributes prepared for those items
        // are in place by then.
        fromClause.collectAttributes();
    }

    @Override
    public void preVisit(TCTE cte) {
        if (cte.getColumnList() != null) {
            cte.initAttributesFromColumnList();
        }
    }

    @Override
    public void postVisit(TCTE cte) {
        if (cte.getColumnList() == null) {
            cte.initAttributesFromSubQuery();
        }
    }

}

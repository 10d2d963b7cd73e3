/*
 * Builds the attribute list of every table source in the parsed statements, meaning the qualified
 * column names that a query can refer to. Each step measures the list size before and after its
 * work and passes the difference to the TSQLResolver through reportNewColumns. Named tables, table
 * functions, XML tables, table expressions and row lists are prepared in preVisit. Subqueries,
 * joins, CTE references, unnest and pivot sources are prepared in postVisit, after the visitor has
 * walked their children. A stack of statement scopes is pushed on entering SELECT, MERGE and
 * CREATE TABLE and popped on leaving, so that handlers can reach the enclosing statement.
 */
package evriro.gsqlparser.resolver;

import evriro.gsqlparser.EFunctionType;
import evriro.gsqlparser.ETableSource;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.compiler.TContext;
import evriro.gsqlparser.compiler.TScope;
import evriro.gsqlparser.compiler.TStmtScope;
import evriro.gsqlparser.nodes.TCTE;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TJoinExpr;
import evriro.gsqlparser.nodes.TMergeInsertClause;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TPivotClause;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TResultColumnList;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.nodes.TTableFunction;
import evriro.gsqlparser.sqlenv.TSQLColumn;
import evriro.gsqlparser.sqlenv.TSQLTable;
import evriro.gsqlparser.stmt.TCreateTableSqlStatement;
import evriro.gsqlparser.stmt.TMergeSqlStatement;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

import java.util.ArrayList;
import java.util.Stack;

public class TRelationResolver extends TParseTreeVisitor {

    private final TContext globalScope;
    private final TStatementList sqlStatements;
    /**
     * The innermost scope is on top and the global context stays at the bottom. Every push in a
     * statement preVisit is matched by a pop in the matching postVisit.
     */
    private final Stack<TScope> scopeStack;
    /**
     * Receives, after each preparation step, the number of attributes that step added.
     */
    private final TSQLResolver resolver;

    public TRelationResolver(TStatementList sqls, TContext scope, TSQLResolver resolver) {
        this.globalScope = scope;
        this.sqlStatements = sqls;
        this.scopeStack = new Stack<>();
        this.resolver = resolver;
        scopeStack.push(this.globalScope);
    }

    /**
     * Walks the children of each statement in list order.
     */
    public void resolve() {
        for (int i = 0; i < this.sqlStatements.size(); i++) {
            this.sqlStatements.get(i).acceptChildren(this);
        }
    }

    @Override
    public void preVisit(TTableFunction node) {
        // Only struct table functions are initialised here. The reported value is the change in
        // size, which is zero when nothing was added.
        if (node.getFunctionType() == EFunctionType.struct_t) {
            int original = node.getAttributes().size();
            node.initAttributes();
            resolver.reportNewColumns(node.getAttributes().size() - original);
        }
    }

    @Override
    public void preVisit(TTable node) {
        // Table types not listed here get no work in preVisit. objectname sources are handled in
        // both preVisit and postVisit, depending on whether they name a CTE.
        switch (node.getTableType()) {
            case objectname:
                handleObjectNameTable(node);
                break;
            case function:
                handleFunctionTable(node);
                break;
            case xmltable:
                handleXMLTable(node);
                break;
            case tableExpr:
                handleTableExpression(node);
                break;
            case rowList:
                int originalSizeR = node.getAttributes().size();
                node.initAttributeForRowList();
                resolver.reportNewColumns(node.getAttributes().size() - originalSizeR);
                break;
        }
    }

    @Override
    public void postVisit(TTable table) {
        int original = 0;
        switch (table.getTableType()) {
            case objectname:
                // handleObjectNameTable returns early for CTE names, so this is where a CTE
                // reference gets its attributes, copied from its CTE.
                if (table.isCTEName()) {
                    original = table.getAttributes().size();
                    table.initAttributesFromCTE(table.getCTE());
                    resolver.reportNewColumns(table.getAttributes().size() - original);
                }
                break;
            case subquery:
                // With alias s the prefix is "s."; without an alias it stays empty.
                String prefix = "";
                if (table.getAliasClause() != null) {
                    prefix = table.getAliasClause().toString() + ".";
                }

                original = table.getAttributes().size();
                table.initAttributesFromSubquery(table.getSubquery(), prefix);
                resolver.reportNewColumns(table.getAttributes().size() - original);

                if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
                    TBaseType.log(String.format("Prepare attributes for subquery: %s", table.getDisplayName()),
                            4,
                            table.getStartToken());
                }
                // This loop only logs, and it does so only when the console flag is set.
                for (TAttributeNode attribute : table.getAttributes()) {
                    if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
                        TBaseType.log(String.format("\tAttriubte: %s", attribute.getName()),
                                4,
                                table.getStartToken());
                    }
                }
                break;
            case join:
                original = table.getAttributes().size();
                table.initAttributesForJoin();
                resolver.reportNewColumns(table.getAttributes().size() - original);
                break;
            case unnest:
                // Requires the innermost scope to be a TStmtScope that holds a SELECT; otherwise
                // one of the casts fails.
                TStmtScope current = (TStmtScope) scopeStack.peek();
                TSelectSqlStatement select = (TSelectSqlStatement) current.getStmt();
                original = table.getAttributes().size();
                table.initAttributesForUnnest(globalScope.getSqlEnv(), select);
                resolver.reportNewColumns(table.getAttributes().size() - original);
                break;
            case pivoted_table:
                original = table.getAttributes().size();
                table.initAttributesForPivotTable();
                resolver.reportNewColumns(table.getAttributes().size() - original);

                if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
                    TBaseType.log(String.format("Prepare attributes for pivot table: %s", table.getDisplayName()),
                            4,
                            table.getStartToken());
                }
                for (TAttributeNode attribute : table.getAttributes()) {
                    if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
                        TBaseType.log(String.format("\tAttribute: %s", attribute.getName()),
                                4,
                                table.getStartToken());
                    }
                }
                break;
        }
    }

    /**
     * Called from preVisit, so the attributes of a named table exist before any of its children
     * are walked.
     */
    private void handleObjectNameTable(TTable node) {
        if (node.isCTEName()) {
            return;
        }

        int original = node.getAttributes().size();
        // Looks the table up by name. This line needs a non-null environment, because it has no
        // null check like the one in TMetadataCollector.
        TSQLTable sqlTable = globalScope.getSqlEnv().searchTable(node.getTableName());
        if (sqlTable == null) {
            // Only table name, no columns can be found
            // add columns to the table node
            if (node.getLinkedColumns().size() > 0) {
                for (TObjectName column : node.getLinkedColumns()) {

                    // A column with more than one candidate table is ambiguous, so it is not added
                    // to this table.
                    if (column.getCandidateTables().size() > 1) {
                        continue;
                    }
                    // The name is the display name, a dot and the bare column name; table t with
                    // linked column c gives "t.c".
                    TAttributeNode.addNodeToList(new TAttributeNode(
                            node.getDisplayName() + "." + column.getColumnNameOnly(), node),
                            node.getAttributes());
                }
            }

            // An unknown table always receives "t.*", so it has at least one attribute even when
            // no columns are linked to it.
            TAttributeNode.addNodeToList(new TAttributeNode(node.getDisplayName() + ".*", node), node.getAttributes());

        } else {
            // A known table is linked to its environment entry and receives one attribute per
            // environment column, each carrying its TSQLColumn.
            node.setResolvedTable(sqlTable);
            for (TSQLColumn column : sqlTable.getColumnList()) {
                TAttributeNode.addNodeToList(
                        new TAttributeNode(node.getDisplayName() + "." + column.getName(), node, column),
                        node.getAttributes());
            }
        }
        resolver.reportNewColumns(node.getAttributes().size() - original);
        if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
            TBaseType.log(String.format("Prepare attributes ( num= %d ) for table: %s", node.getAttributes().size(), node.getDisplayName()),
                    4,
                    node.getStartToken());
        }

        // Limits the log output: the loop exits once count goes past 20.
        int count = 0;
        for (TAttributeNode attribute : node.getAttributes()) {
            if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
                TBaseType.log(String.format("\tAttribute: %s", attribute.getName()),
                        4,
                        node.getStartToken());
            }
            count++;
            if (count > 20) {
                if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
                    TBaseType.log(String.format("\t...skipped after output %d attributes", count - 1),
                            4,
                            node.getStartToken());
                }
                break;
            }
        }
    }

    private void handleFunctionTable(TTable node) {
        int original = node.getAttributes().size();
        node.initAttributeForTableFunction();
        if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
            TBaseType.log(String.format("Prepare attributes for table function: %s", node.getDisplayName()),
                    4,
                    node.getStartToken());
        }
        for (TAttributeNode attribute : node.getAttributes()) {
            if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
                TBaseType.log(String.format("\tAttriubte: %s", attribute.getName()),
                        4,
                        node.getStartToken());
            }
        }
        resolver.reportNewColumns(node.getAttributes().size() - original);
    }

    private void handleXMLTable(TTable node) {
        int original = node.getAttributes().size();
        node.initAttributeForXMLTable();
        if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
            TBaseType.log(String.format("Prepare attributes for XML Table : %s", node.getDisplayName()),
                    4,
                    node.getStartToken());
        }
        for (TAttributeNode attribute : node.getAttributes()) {
            if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
                TBaseType.log(String.format("\tAttriubte: %s", attribute.getName()),
                        4,
                        node.getStartToken());
            }
        }
        resolver.reportNewColumns(node.getAttributes().size() - original);
    }

    /**
     * No columns are derived for a table expression; it only receives a star attribute such as
     * "x.*".
     */
    private void handleTableExpression(TTable node) {
        int original = node.getAttributes().size();
        TAttributeNode.addNodeToList(new TAttributeNode(
                node.getDisplayName() + ".*", node), node.getAttributes());
        if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
            TBaseType.log(String.format("Prepare attributes for table expr function: %s", node.getDisplayName()),
                    4,
                    node.getStartToken());
        }
        for (TAttributeNode attribute : node.getAttributes()) {
            if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
                TBaseType.log(String.format("\tAttribute: %s", attribute.getName()),
                        4,
                        node.getStartToken());
            }
        }
        resolver.reportNewColumns(node.getAttributes().size() - original);
    }

    @Override
    public void preVisit(TJoinExpr joinExpr) {
        // Only CROSS APPLY is handled. A subquery on its right side is flagged so that it may use
        // the parent SELECT as its enclosing scope. Every other join type falls through to the
        // default branch and does nothing.
        switch (joinExpr.getJointype()) {
            case crossapply:
                //The right table should can only be subquery
                if (joinExpr.getRightTable().getTableType() == ETableSource.subquery) {
                    TSelectSqlStatement subquery = joinExpr.getRightTable().getSubquery();
                    subquery.setSubQueryInFromClauseCanUseParentSelectAsEnclosingScope(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void preVisit(TPivotClause pivotClause) {
        int original = pivotClause.size();
        pivotClause.initAttributes();
        resolver.reportNewColumns(pivotClause.size() - original);
    }


    @Override
    public void preVisit(TMergeInsertClause node) {
        // Requires the innermost scope to be the MERGE scope pushed by
        // preVisit(TMergeSqlStatement).
        TStmtScope current = (TStmtScope) scopeStack.peek();
        TMergeSqlStatement mergeSqlStatement = (TMergeSqlStatement) current.getStmt();
        TTable table = mergeSqlStatement.getUsingTable();

        TResultColumnList valuelist = node.getValuelist();
        if (valuelist != null) {
            for (int i = 0; i < valuelist.size(); i++) {
                TResultColumn resultColumn = valuelist.getResultColumn(i);

                if (resultColumn.getExpr() != null) {
                    TExpression expression = resultColumn.getExpr();
                    ArrayList<TObjectName> columns = expression.getColumnsInsideExpression();
                    for (TObjectName column : columns) {
                        TAttributeNode attributeNode;
                        // For a subquery USING source that already has attributes, its first
                        // attribute is added again instead of a new one. In every other case each
                        // column referenced in an inserted value gets a new attribute; for
                        // example, VALUES (s.id) with source s gives "s.id".
                        if (table.getTableType() == ETableSource.subquery && !table.getAttributes().isEmpty()) {
                            attributeNode = table.getAttributes().get(0);
                        } else {
                            attributeNode = new TAttributeNode(
                                    table.getDisplayName() + "." + column.getColumnNameOnly(), table);
                        }

                        if (TBaseType.DUMP_RESOLVER_LOG_TO_CONSOLE) {
                            TBaseType.log(String.format("Add column %s to attribute node <%s> in the merge using table: %s",
                                    column.getColumnNameOnly(), attributeNode.getName(), table.getDisplayName()),
                                    4,
                                    node.getStartToken());
                        }

                        // The reported value is the actual growth of the list, which can differ
                        // from the number of addNodeToList calls.
                        int original = table.getAttributes().size();
                        TAttributeNode.addNodeToList(attributeNode,
                                table.getAttributes());
                        resolver.reportNewColumns(table.getAttributes().size() - original);
                    }
                }
            }
        }
    }
    @Override
    public void postVisit(TMergeInsertClause node) {
        TStmtScope current = (TStmtScope) scopeStack.peek();
    }

    @Override
    public void preVisit(TCTE cte) {
        // Exactly one of the two CTE handlers acts on a given CTE. A CTE with an explicit column
        // list gets its attributes here, before its query is walked. One without a list waits for
        // postVisit and takes them from its subquery.
        if (cte.getColumnList() != null) {
            int original = cte.size();
            cte.initAttributesFromColumnList();
            resolver.reportNewColumns(cte.size() - original);
        }
    }

    @Override
    public void postVisit(TCTE cte) {
        if (cte.getColumnList() == null) {
            int original = cte.size();
            cte.initAttributesFromSubQuery();
            resolver.reportNewColumns(cte.size() - original);
        }
    }

    @Override
    public void postVisit(TJoinExpr joinExpr) {
        int original = joinExpr.size();
        // Runs after both sides of the join have been walked. TRelationResolver2 calls the same
        // method with 2.
        joinExpr.initAttributes(1);
        resolver.reportNewColumns(joinExpr.size() - original);
    }

    @Override
    public void preVisit(TSelectSqlStatement stmt) {
        // The new scope's parent is the current top, so nested selects form a chain that leads
        // back to the global context.
        TStmtScope selectScope = new TStmtScope(scopeStack.peek(), stmt);
        scopeStack.push(selectScope);
    }

    @Override
    public void postVisit(TSelectSqlStatement stmt) {
        scopeStack.pop();
    }

    @Override
    public void preVisit(TMergeSqlStatement stmt) {
        TStmtScope mergeScope = new TStmtScope(scopeStack.peek(), stmt);
        scopeStack.push(mergeScope);
    }

    @Override
    public void postVisit(TMergeSqlStatement stmt) {
        scopeStack.pop();
    }

    @Override
    public void preVisit(TCreateTableSqlStatement stmt) {
        // CREATE TABLE gets its own scope, so a SELECT nested in it chains to it rather than
        // directly to the global context.
        TStmtScope createtableScope = new TStmtScope(scopeStack.peek(), stmt);
        scopeStack.push(createtableScope);
    }

    @Override
    public void postVisit(TCreateTableSqlStatement stmt) {
        scopeStack.pop();
    }
}

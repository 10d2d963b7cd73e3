/*
 * Registers the tables and functions created by the parsed statements into the SQL environment of
 * the global context, so that later passes can look them up by name. For each CREATE TABLE it adds
 * a table entry. The columns come from the explicit column definitions or, when there are none,
 * from the result columns of the defining query. For each CREATE FUNCTION it adds a function with
 * its parameters, numbered by position, and its return type. Both handlers return at once when the
 * context has no SQL environment.
 */
package evriro.gsqlparser.resolver;

import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.compiler.TContext;
import evriro.gsqlparser.compiler.TScope;
import evriro.gsqlparser.nodes.TColumnDefinition;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParameterDeclaration;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TResultColumnList;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.sqlenv.TSQLFunction;
import evriro.gsqlparser.sqlenv.TSQLTable;
import evriro.gsqlparser.stmt.TCreateFunctionStmt;
import evriro.gsqlparser.stmt.TCreateTableSqlStatement;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

import java.util.Stack;

public class TMetadataCollector extends TParseTreeVisitor{
    private TContext globalScope;
    private TStatementList sqlStatements;
    /**
     * The constructor seeds this with the global context, and the methods shown here never push
     * onto it or pop from it.
     */
    private Stack<TScope> scopeStack = new Stack<TScope>();

    public TMetadataCollector(TStatementList sqls, TContext context) {
        this.globalScope = context;
        this.sqlStatements = sqls;
        scopeStack.push(this.globalScope);
    }

    /**
     * Runs this visitor over each statement in list order. A table or function registered by an
     * earlier statement is therefore already in the environment when later statements are visited.
     */
    public void collect() {
        for (int i = 0; i < this.sqlStatements.size(); i++) {
            this.sqlStatements.get(i).acceptChildren(this);
        }
    }

    public void preVisit(TCreateTableSqlStatement stmt) {
        TSQLTable sqlTable = null;
        TTable createTable = stmt.getTargetTable();

        // Without an environment there is nowhere to register the table, so the method returns
        // before it touches the target table.
        if (this.globalScope.getSqlEnv() == null) {
            return;
        }
        if (stmt.getTargetTable() != null) {
            // Registers the table under its full, possibly qualified, name. With no target table,
            // sqlTable stays null and the next check returns.
            sqlTable = this.globalScope.getSqlEnv().addTable(createTable.getFullName(), true);
        }

        // addTable can yield null; in that case nothing is linked or populated.
        if (sqlTable == null) return;
        // Links the parse-tree table to its environment entry, so that later passes get the
        // resolved table directly instead of searching by name.
        createTable.setResolvedTable(sqlTable);
        createTable.getTableName().setSqlEnv(this.globalScope.getSqlEnv());

        // Explicit definitions take priority: CREATE TABLE t (a INT, b TEXT) adds a and b with
        // their data types, and any subquery is ignored.
        if (stmt.getColumnList().size() != 0) {
            for (TColumnDefinition column : stmt.getColumnList()) {
                sqlTable.addColumn(column.getColumnName().toString(), column.getDatatype());
            }
        } else if (stmt.getSubQuery() != null) {
            // for a combined query, the columns come from the first select
            TSelectSqlStatement viewQuery = stmt.getSubQuery();
            // Follows the left branch repeatedly, so for (A UNION B) UNION C the columns come from
            // A.
            while (viewQuery.isCombinedQuery()) {
                viewQuery = viewQuery.getLeftStmt();
            }

            TResultColumnList resultColumnList = viewQuery.getResultColumnList();
            if (resultColumnList != null) {
                for (TResultColumn resultColumn : resultColumnList) {
                    // Each alias in the list becomes a column, with quote characters removed, and
                    // is also recorded as a linked column of the created table. A result column
                    // without aliases uses its display name.
                    if (resultColumn.getAliasNameList().size() > 0) {
                        for (int j = 0; j < resultColumn.getAliasNameList().size(); j++) {
                            TObjectName column = resultColumn.getAliasNameList().get(j);
                            // Columns taken from a query are added without a data type, unlike
                            // those from explicit definitions.
                            sqlTable.addColumn(TSQLEnv.getObjectName(TBaseType.removeQuoteChar(column.toString())));
                            createTable.getLinkedColumns().addObjectName(column);
                        }
                    } else {
                        sqlTable.addColumn(TSQLEnv.getObjectName(resultColumn.getDisplayName()));
                    }
                }
            }
        }
    }

    public void preVisit(TCreateFunctionStmt stmt) {
        if (this.globalScope.getSqlEnv() == null) {
            return;
        }
        TSQLFunction sqlFunction = this.globalScope.getSqlEnv().addFunction(stmt.getFunctionName().toString(), true);

        if (sqlFunction == null) return;
        // With no parameter list, only the return type is recorded.
        if (stmt.getParameterDeclarations() == null) {
            sqlFunction.setReturnType(stmt.getReturnDataType());
            return;
        }

        // index is the zero-based position counted over all parameters, named or not. For example,
        // f(a INT, VARCHAR) puts a at 0 and the unnamed parameter at 1.
        int index = 0;
        for (TParameterDeclaration parameter : stmt.getParameterDeclarations()) {
            if (parameter.getParameterName() != null ) {
                sqlFunction.addParameter(index, parameter.getDataType(), parameter.getParameterName().toString());
            } else {
                sqlFunction.addParameter(index, parameter.getDataType());
            }
            index++;
        }
        sqlFunction.setReturnType(stmt.getReturnDataType());
    }

}

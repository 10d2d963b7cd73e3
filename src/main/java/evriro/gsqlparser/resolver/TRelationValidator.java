/*
 * Prints a trace to standard output that covers each SELECT, FROM item and join, plus the columns
 * the SQL environment lists for each named table. It changes nothing in the tree. Indentation
 * comes from nestedJoin, which rises on entering a join or a named table and falls on leaving it.
 * The pre- and post-visit handlers must therefore stay paired, or the depth drifts.
 */
package evriro.gsqlparser.resolver;

import evriro.gsqlparser.ETableSource;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.compiler.TContext;
import evriro.gsqlparser.nodes.TFromTable;
import evriro.gsqlparser.nodes.TJoinExpr;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTable;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

import java.util.ArrayList;

public class TRelationValidator extends TParseTreeVisitor {
    int nestedQuery = 0;
    /**
     * The current tab depth of the output.
     */
    int nestedJoin = 0;
    TContext context;

    public TRelationValidator(TContext context){
        this.context = context;
    }

    @Override
    public void preVisit(TSelectSqlStatement node) {
        System.out.println("Validate select !");
    }

    @Override
    public void preVisit(TTable node) {
        if(node.getTableType() == ETableSource.objectname) {
            System.out.println(TBaseType.numberOfSpace(nestedJoin, '\t') + "Validate table:" + node.toString()+ "<----");
            // When this returns null, the column header and the column list are both skipped.
            ArrayList<TObjectName> columns = node.getColumnsFromSQLEnv(this.context.getSqlEnv());

            if (columns != null) {
                System.out.println(TBaseType.numberOfSpace(nestedJoin, '\t') + "Columns in this table:");
                for (TObjectName column : columns) {
                    // Columns are indented twice as deep as their table line; depth 1 gives two
                    // tabs.
                    System.out.println(TBaseType.numberOfSpace(nestedJoin*2, '\t') + column.toString());
                }
            }
            // Raised only after the table's own lines are printed, so the table itself is printed
            // at the outer depth.
            nestedJoin++;
        }
    }

    @Override
    public void postVisit(TTable node) {
        if (node.getTableType() == ETableSource.objectname) {
            nestedJoin--;
        }
    }

    @Override
    public void preVisit(TFromTable node) {
        System.out.println(TBaseType.numberOfSpace(nestedJoin, '\t') + "Validate from table:" + node.toString());
    }

    @Override
    public void preVisit(TJoinExpr node) {
        System.out.println(TBaseType.numberOfSpace(nestedJoin, '\t') + "Validate join expr, join type is: "+ node.getJointype());
        nestedJoin++;
    }

    @Override
    public void postVisit(TJoinExpr node) {
        nestedJoin--;
    }
}

/*
 * Keeps the parts of a LATERAL VIEW and turns them into a TTable for the statement. init stores
 * the function call, the table alias and the column alias list. createATable builds the table: it
 * analyzes the function as a table expression and registers each column alias as a linked column
 * and an attribute of the new table. acceptChildren visits the function, the alias and the column
 * aliases in that order, skipping nulls.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ETableEffectType;
import evriro.gsqlparser.ETableSource;
import evriro.gsqlparser.TAttributeNode;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * LATERAL VIEW [OUTER] udtf(args) tableAlias [AS columnAlias, ...].
 */
public class TLateralView extends TParseTreeNode {
    private TFunctionCall udtf;
    private TObjectName tableAlias;
    private TObjectNameList columnAliasList;

    public void init(Object udtf, Object tableAlias, Object columnAliasList) {
        this.udtf = (TFunctionCall) udtf;
        this.tableAlias = (TObjectName) tableAlias;
        this.columnAliasList = (TObjectNameList) columnAliasList;
    }

    /**
     * The table the lateral view adds to the statement: named by the table alias, built from the
     * function, and producing the column aliases (its attributes).
     */
    public TTable createATable(TCustomSqlStatement psql) {
        TTable table = new TTable();
        table.setTableType(ETableSource.lateralView);
        table.setEffectType(ETableEffectType.tetSelect);
        table.setStartToken(this);
        table.setEndToken(this);
        table.setTableName(tableAlias);
        if (udtf != null) {
            table.setFuncCall(udtf);
            udtf.doParse(psql, ESqlClause.elTable);
        }
        if (columnAliasList != null) {
            for (TObjectName column : columnAliasList) {
                table.getLinkedColumns().addObjectName(column);
                // Each alias column is pointed back at the new table as its source.
                column.setSourceTable(table);
                // The attribute name is the table's display name, a dot and the column; for
                // example, display name t and column c give t.c.
                TAttributeNode.addNodeToList(new TAttributeNode(table.getDisplayName() + "." + column, table), table.getAttributes());
            }
        }
        return table;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (udtf != null) udtf.acceptChildren(v);
        if (tableAlias != null) tableAlias.acceptChildren(v);
        if (columnAliasList != null) columnAliasList.acceptChildren(v);
        v.postVisit(this);
    }
}

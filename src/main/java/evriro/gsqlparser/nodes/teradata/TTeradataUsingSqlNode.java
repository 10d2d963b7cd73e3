/*
 * Pairs a column definition list with the statement node that follows it. Both are set together by
 * the only init, and both stay null until it is called.
 */
package evriro.gsqlparser.nodes.teradata;

import evriro.gsqlparser.nodes.TColumnDefinitionList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TStatementSqlNode;

public class TTeradataUsingSqlNode extends TParseTreeNode {

    private TColumnDefinitionList columnDefinitionList;
    private TStatementSqlNode stmtSqlNode = null;

    public TColumnDefinitionList getColumnDefinitionList () {
        return columnDefinitionList;
    }

    public TStatementSqlNode getStmtSqlNode() {
        return stmtSqlNode;
    }

    /**
     * A null arg2 leaves the statement node null, while a non-null value of another type throws
     * ClassCastException.
     */
    public void init(Object arg1, Object arg2 ) {
        this.columnDefinitionList = (TColumnDefinitionList)arg1;
        this.stmtSqlNode = (TStatementSqlNode)arg2;
    }

}

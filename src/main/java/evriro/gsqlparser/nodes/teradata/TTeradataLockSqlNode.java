/*
 * Holds a list of lock clauses and, optionally, the statement those locks apply to. The
 * one-argument init leaves the statement node null.
 */
package evriro.gsqlparser.nodes.teradata;

import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TStatementSqlNode;

import java.util.ArrayList;

public class TTeradataLockSqlNode extends TParseTreeNode {

    private ArrayList<TTeradataLockClause> lockClauses;
    private TStatementSqlNode stmtSqlNode = null;

    public ArrayList<TTeradataLockClause> getLockClauses() {
        return lockClauses;
    }

    public TStatementSqlNode getStmtSqlNode() {
        return stmtSqlNode;
    }

    /**
     * arg1 must be an ArrayList and arg2 a TStatementSqlNode or null; anything else throws
     * ClassCastException here.
     */
    public void init(Object arg1, Object arg2 ) {
        this.lockClauses = (ArrayList<TTeradataLockClause>)arg1;
        this.stmtSqlNode = (TStatementSqlNode)arg2;
    }

    public void init(Object arg1) {
        this.lockClauses = (ArrayList<TTeradataLockClause>)arg1;
    }

}

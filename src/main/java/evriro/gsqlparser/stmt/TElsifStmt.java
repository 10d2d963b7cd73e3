/*
 * Holds one ELSIF branch: doParseStatement takes the condition and then-statements from the root
 * TIfSqlNode, parses the condition in this statement and each branch statement with this as
 * parent, and acceptChildren visits the same two parts in that order.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TIfSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * ELSIF branch of an IF statement.
 */
public class TElsifStmt extends TCustomSqlStatement {

    private TExpression condition = null;
    private TStatementList thenStatements = null;

    public TElsifStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstelsif;
    }

    /**
     * Statements run when this branch's condition holds; null when there are none.
     */
    public TStatementList getThenStatements() {
        return thenStatements;
    }

    /**
     * Returns -1 and sets no field when there is no root node; otherwise the superclass parse runs
     * before the branch parts are read.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        condition = ((TIfSqlNode) rootNode).getCondition();
        thenStatements = ((TIfSqlNode) rootNode).getThenStmts().getStatementList();
        condition.doParse(this, ESqlClause.unknown);
        // A branch without a statement list leaves thenStatements null, and both parsing and
        // visiting then skip it.
        if (thenStatements != null) {
            for (TCustomSqlStatement stmt : thenStatements) {
                stmt.doParseStatement(this);
            }
        }
        return 0;
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        condition.acceptChildren(v);
        if (thenStatements != null) thenStatements.acceptChildren(v);
        v.postVisit(this);
    }
}

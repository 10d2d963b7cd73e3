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
 * IF statement with THEN, ELSIF and ELSE branches.
 */
public class TIfStmt extends TCustomSqlStatement {

    private TExpression condition = null;
    private TStatementList thenStatements = null;
    private TStatementList elseifStatements = null;
    private TStatementList elseStatements = null;

    public TIfStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstif;
    }

    public TExpression getCondition() {
        return condition;
    }

    /**
     * Statements run when the condition holds; null when there are none.
     */
    public TStatementList getThenStatements() {
        return thenStatements;
    }

    /**
     * ELSIF branches, each a TElsifStmt; null when there are none.
     */
    public TStatementList getElseifStatements() {
        return elseifStatements;
    }

    /**
     * Statements of the ELSE branch; null when there is no ELSE.
     */
    public TStatementList getElseStatements() {
        return elseStatements;
    }

    /**
     * The condition is parsed in this statement, and the statements of every branch as its
     * children.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TIfSqlNode node = (TIfSqlNode) rootNode;
        condition = node.getCondition();
        // The THEN node is dereferenced without a check; the ELSIF and ELSE nodes are optional and
        // leave their lists null when absent.
        thenStatements = node.getThenStmts().getStatementList();
        if (node.getElsifStmts() != null) elseifStatements = node.getElsifStmts().getStatementList();
        if (node.getElseStmts() != null) elseStatements = node.getElseStmts().getStatementList();
        // The condition is parsed first, then the branches in source order THEN, ELSIF, ELSE, each
        // statement with this IF as parent.
        condition.doParse(this, ESqlClause.unknown);
        for (TStatementList branch : new TStatementList[]{thenStatements, elseifStatements, elseStatements}) {
            // A missing branch is skipped; the THEN list itself may also be null.
            if (branch == null) continue;
            for (TCustomSqlStatement stmt : branch) {
                stmt.doParseStatement(this);
            }
        }
        return 0;
    }

    /**
     * accept stops at this statement; acceptChildren walks the condition and then the branches in
     * parsing order.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        condition.acceptChildren(v);
        // The condition is dereferenced unchecked, so this needs a completed doParseStatement.
        for (TStatementList branch : new TStatementList[]{thenStatements, elseifStatements, elseStatements}) {
            if (branch != null) branch.acceptChildren(v);
        }
        v.postVisit(this);
    }
}

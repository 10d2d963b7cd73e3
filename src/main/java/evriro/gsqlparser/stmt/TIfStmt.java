package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.nodes.TExpression;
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

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

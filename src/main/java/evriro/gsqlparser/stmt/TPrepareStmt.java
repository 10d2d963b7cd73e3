package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TPrepareSqlNode;

/**
 * PREPARE statement: PREPARE name FROM sql_text makes the SQL text, often a variable, a
 * statement run later by EXECUTE name.
 */
public class TPrepareStmt extends TCustomSqlStatement {

    private TObjectName statementName = null;
    private TExpression sqlExpression = null;

    public TPrepareStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstprepare;
    }

    /**
     * Name under which the statement is prepared.
     */
    public TObjectName getStatementName() {
        return statementName;
    }

    /**
     * Expression that gives the SQL text, or null for other forms of PREPARE.
     */
    public TExpression getSqlExpression() {
        return sqlExpression;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        // With no parse tree -1 is returned, and both getters stay null.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        statementName = ((TPrepareSqlNode) rootNode).getStmtName();
        sqlExpression = ((TPrepareSqlNode) rootNode).getSqlExpression();
        // The expression is linked in this statement; the SQL text it yields is not parsed as a
        // statement here.
        if (sqlExpression != null) sqlExpression.doParse(this, ESqlClause.unknown);
        return 0;
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Only the SQL text expression is visited; the statement name is not.
        if (sqlExpression != null) sqlExpression.acceptChildren(v);
        v.postVisit(this);
    }
}

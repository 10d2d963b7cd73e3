package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDeclareSqlNode;
import evriro.gsqlparser.nodes.TDeclareVariableList;
import evriro.gsqlparser.stmt.TSelectSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * SQL Server DECLARE statement: variables with their types and initial values, or a cursor and
 * its query.
 */
public class TMssqlDeclare extends TCustomSqlStatement {

    private TDeclareVariableList variables = null;
    private TSelectSqlStatement subquery = null;

    public TMssqlDeclare(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmssqldeclare;
    }

    /**
     * The declared variables, or null for a cursor.
     */
    public TDeclareVariableList getVariables() {
        return variables;
    }

    /**
     * The root is a declare node: initial values are parsed in this statement, a cursor's query
     * as a child statement.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a root nothing is parsed, variables and subquery stay null, and -1 is returned.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDeclareSqlNode node = (TDeclareSqlNode) rootNode;
        variables = node.getVariables();
        // Null for a cursor declaration; the initial value expressions are parsed with this
        // statement as their owner.
        if (variables != null) variables.doParse(this, ESqlClause.unknown);
        if (node.getSelectSqlNode() != null) {
            // The cursor query is parsed as a separate statement, with this DECLARE passed as its
            // parent.
            subquery = new TSelectSqlStatement(dbvendor);
            subquery.rootNode = node.getSelectSqlNode();
            subquery.doParseStatement(this);
        }
        return 0;
    }

    /**
     * Visits the declared variables and the query that sets them.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Either part may be null, depending on the kind of declaration, so each is checked before
        // it is visited.
        if (variables != null) variables.acceptChildren(v);
        if (subquery != null) subquery.acceptChildren(v);
        v.postVisit(this);
    }
}

package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * MySQL SET statement: assignments to user and local variables, such as SET @sql = CONCAT(...).
 */
public class TMySQLSet extends TCustomMySQLStmt {

    private TExpressionList assignments = null;

    public TMySQLSet(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmysqlset;
    }

    /**
     * The root holds the assignments in list1; the assigned values are parsed in this statement.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a root, assignments stays null and -1 is returned.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The root must be a TDummy whose list1 holds the assignment expressions.
        assignments = (TExpressionList) ((TDummy) rootNode).list1;
        for (TExpression assignment : assignments) {
            // Only the assigned value is parsed, in the setVariable clause, so each assignment
            // needs a right operand.
            assignment.getRightOperand().doParse(this, ESqlClause.setVariable);
        }
        return 0;
    }

    /**
     * Visits the assignments.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (assignments != null) assignments.acceptChildren(v);
        v.postVisit(this);
    }
}

/*
 * Holds a statement of type sstdb2set together with its list of assignments, which is taken from a
 * TSetSqlNode during parsing. Each assignment's value expression is then parsed in the setVariable
 * clause. acceptChildren walks the assignments, while accept reports only the statement node. An
 * expression list is kept as well, but only the setter fills it.
 */
package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TSetAssignment;
import evriro.gsqlparser.nodes.TSetSqlNode;

public class TDb2SetVariableStmt extends TCustomDb2Stmt {
    public TDb2SetVariableStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdb2set;
    }


    @Override
    void iterate(TVisitorAbs pvisitor) {

    }

    @Override
    void buildsql() {

    }

    @Override
    String getasprettytext() {
        return "";
    }

    @Override
    void clear() {

    }

    public TPTNodeList<TSetAssignment> getAssignments() {
        return assignments;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 without touching assignments. acceptChildren dereferences assignments, so it
        // needs a successful parse or a call to setAssignments first.
        if (rootNode == null)
            return -1;

        super.doParseStatement(psql);

        TSetSqlNode setSqlNode = (TSetSqlNode)rootNode;

        assignments = setSqlNode.getAssignments();

        // Each value is parsed with this statement as context. For example, two assignments in one
        // statement lead to two doParse calls, for elements 0 and 1, in list order.
        for(int i=0;i<assignments.size();i++){
            assignments.getElement(i).getParameterValue().doParse(this, ESqlClause.setVariable);
        }

        return 0;
    }

    public TExpressionList getExprList() {
        return exprList;
    }

    /**
     * doParseStatement never assigns this field, so it stays null unless setExprList is called.
     */
    private TExpressionList exprList = null;
    private TPTNodeList<TSetAssignment> assignments;

    public void accept( TParseTreeVisitor v )
    {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Unlike accept, this passes the visitor into the assignment list between the pre-visit and
     * post-visit of the statement.
     */
    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);

        assignments.accept(v);

        v.postVisit(this);
    }

    public void setExprList(TExpressionList exprList) {
        this.exprList = exprList;
    }

    public void setAssignments(TPTNodeList<TSetAssignment> assignments) {
        this.assignments = assignments;
    }
}

package evriro.gsqlparser.stmt.dax;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TOrderBy;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * [DEFINE ...] EVALUATE table_expression [ORDER BY ...]. The parser builds a tagged TDummy whose
 * node1 is the evaluated table expression and whose node2, in the ORDER BY form, is the ordering.
 */
public class TDaxEvaluateStmt extends TDaxStmt {
    private TParseTreeNode tableExpr;
    private TOrderBy orderBy;

    public TParseTreeNode getTableExpr() {
        return tableExpr;
    }

    /**
     * Null when the statement has no ORDER BY.
     */
    public TOrderBy getOrderBy() {
        return orderBy;
    }

    public TDaxEvaluateStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdaxevaluate;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        if (rootNode instanceof TDummy) {
            TDummy dummy = (TDummy) rootNode;
            tableExpr = dummy.node1;
            if (dummy.node2 instanceof TOrderBy) {
                orderBy = (TOrderBy) dummy.node2;
            }
        } else {
            tableExpr = rootNode;
        }
        parseDaxOperand(tableExpr, ESqlClause.unknown);
        if (orderBy != null) {
            orderBy.doParse(this, ESqlClause.orderby);
        }
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        tableExpr.acceptChildren(v);
        if (orderBy != null) orderBy.acceptChildren(v);
        v.postVisit(this);
    }
}

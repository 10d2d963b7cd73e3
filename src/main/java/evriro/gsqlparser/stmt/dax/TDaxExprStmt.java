package evriro.gsqlparser.stmt.dax;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * A DAX expression parsed on its own, such as the body of a measure.
 */
public class TDaxExprStmt extends TDaxStmt {
    private TExpression expr;

    public TExpression getExpr() {
        return expr;
    }

    public TDaxExprStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdaxexpr;
    }

    /**
     * The root is the expression itself, or a tagged TDummy whose node1 holds it. A root that is
     * not an expression, such as a bare name, is still parsed but leaves getExpr null.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TParseTreeNode node = rootNode;
        if (node instanceof TDummy) {
            node = ((TDummy) node).node1;
        }
        if (node instanceof TExpression) {
            expr = (TExpression) node;
        }
        parseDaxOperand(node, ESqlClause.unknown);
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (expr != null) expr.acceptChildren(v);
        v.postVisit(this);
    }
}

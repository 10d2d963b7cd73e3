package evriro.gsqlparser.stmt.dax;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TOrderBy;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * [DEFINE ...] EVALUATE table_expression [ORDER BY ...]. The parser builds a tagged TDummy whose
 * node1 is the evaluated table expression and whose node2, in the ORDER BY form, is the ordering;
 * node3 holds the DEFINE definitions, if any.
 */
public class TDaxEvaluateStmt extends TDaxStmt {
    /**
     * Stays null unless node2 of the parser's TDummy is a TOrderBy.
     */
    private TOrderBy orderBy;

    public TDaxEvaluateStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdaxevaluate;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        // When the base parse returns -1 because there is no tree, the ordering is left unparsed.
        int ret = super.doParseStatement(psql);
        if ((ret == 0) && (rootNode instanceof TDummy) && (((TDummy) rootNode).node2 instanceof TOrderBy)) {
            orderBy = (TOrderBy) ((TDummy) rootNode).node2;
            // Parsed after the definitions and the operand, in the ORDER BY clause context.
            orderBy.doParse(this, ESqlClause.orderby);
        }
        return ret;
    }

    /**
     * Visits only this node; acceptChildren also descends into the operand and ordering.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Relies on doParseStatement having set operand first.
        operand.acceptChildren(v);
        if (orderBy != null) orderBy.acceptChildren(v);
        v.postVisit(this);
    }
}

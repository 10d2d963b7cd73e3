package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * EXCEPTION section of a block: the statements of its handlers, in source order.
 */
public class TExceptionClause extends TParseTreeNode {
    private TStatementListSqlNode stmts;

    public void init(Object stmts) {
        this.stmts = (TStatementListSqlNode) stmts;
    }

    public TStatementListSqlNode getStmts() {
        return stmts;
    }

    /**
     * The handler statements are parsed as statements of psql.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        stmts.doParse(psql, plocation);
    }

    /**
     * A visitor walks the handler statements, as it walks the body.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        stmts.getStatementList().acceptChildren(v);
        v.postVisit(this);
    }
}

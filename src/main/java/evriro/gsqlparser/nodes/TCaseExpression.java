package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * CASE [input] WHEN ... THEN ... [ELSE ...] END. As an expression the ELSE part is an
 * expression; as a procedural CASE statement it is a list of statements.
 */
public class TCaseExpression extends TParseTreeNode {
    private TExpression input_expr;
    private TWhenClauseItemList whenClauseItemList;
    private TExpression else_expr;
    private TStatementListSqlNode else_statement_node_list;

    /**
     * The input expression (null for a searched CASE), the WHEN items, and optionally the ELSE
     * expression or statement list.
     */
    public void init(Object input_expr, Object whenClauseItemList, Object elsePart) {
        this.input_expr = (TExpression) input_expr;
        this.whenClauseItemList = (TWhenClauseItemList) whenClauseItemList;
        // A statement list goes to the statement field; anything else, including null, is cast to
        // TExpression, so at most one ELSE field is set.
        if (elsePart instanceof TStatementListSqlNode) {
            else_statement_node_list = (TStatementListSqlNode) elsePart;
        } else {
            else_expr = (TExpression) elsePart;
        }
    }

    public TExpression getInput_expr() {
        return input_expr;
    }

    public TWhenClauseItemList getWhenClauseItemList() {
        return whenClauseItemList;
    }

    public TStatementListSqlNode getElse_statement_node_list() {
        return else_statement_node_list;
    }

    /**
     * Parts are parsed in source order (input, WHEN items, ELSE), and null parts are skipped.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (input_expr != null) input_expr.doParse(psql, plocation);
        if (whenClauseItemList != null) whenClauseItemList.doParse(psql, plocation);
        if (else_expr != null) else_expr.doParse(psql, plocation);
        if (else_statement_node_list != null) else_statement_node_list.doParse(psql, plocation);
    }

    /**
     * Visits this node alone; acceptChildren walks into its parts.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * preVisit comes before all parts and postVisit after them; the parts are walked in the same
     * order as doParse.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (input_expr != null) input_expr.acceptChildren(v);
        if (whenClauseItemList != null) whenClauseItemList.acceptChildren(v);
        if (else_expr != null) else_expr.acceptChildren(v);
        if (else_statement_node_list != null) else_statement_node_list.acceptChildren(v);
        v.postVisit(this);
    }
}

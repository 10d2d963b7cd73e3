package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EExpressionType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;

import java.util.ArrayList;

/**
 * An item of a select list (or of a value list): an expression with an optional alias.
 */
public class TResultColumn extends TParseTreeNode {
    private TExpression expr;
    private TAliasClause aliasClause;
    private String aliasName;
    /**
     * Starts empty rather than null, so callers can add alias names to it directly.
     */
    private ArrayList<TObjectName> aliasNameList = new ArrayList<TObjectName>();
    private TObjectNameList targetColumns;

    /**
     * The expression, and optionally its alias.
     */
    public void init(Object expr) {
        this.expr = (TExpression) expr;
    }

    /**
     * Delegates to init(expr), so both overloads set the expression the same way.
     */
    public void init(Object expr, Object aliasClause) {
        init(expr);
        this.aliasClause = (TAliasClause) aliasClause;
    }

    public TExpression getExpr() {
        return expr;
    }

    public TAliasClause getAliasClause() {
        return aliasClause;
    }

    /**
     * Names this column by text, taking precedence over the alias clause.
     */
    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    /**
     * Names from an alias column list, as in "select f() as (a, b)".
     */
    public ArrayList<TObjectName> getAliasNameList() {
        return aliasNameList;
    }

    /**
     * Outer column references that were resolved to this column.
     */
    public TObjectNameList getTargetColumns() {
        // Created on first use, so this getter never returns null.
        if (targetColumns == null) targetColumns = new TObjectNameList();
        return targetColumns;
    }

    /**
     * The name the column has in the result: the alias, else the column name of a plain column
     * reference, else the expression text.
     */
    public String getDisplayName() {
        // Precedence: text from setAliasName, then the alias clause, then a plain column's name,
        // then the expression text. "select t.a" gives "a", "select a+1" gives "a+1", and "select
        // a+1 as x" gives "x".
        if (aliasName != null) return aliasName;
        if (aliasClause != null && aliasClause.getAliasName() != null) return aliasClause.getAliasName().toString();
        // A column with no expression gives "" rather than throwing.
        if (expr == null) return "";
        // A name with an empty column part falls through to the whole expression text.
        if (expr.getExpressionType() == EExpressionType.simple_object_name_t && expr.getObjectOperand() != null
                && expr.getObjectOperand().getColumnNameOnly().length() > 0) {
            return expr.getObjectOperand().getColumnNameOnly();
        }
        String text = expr.toString();
        return (text == null) ? "" : text;
    }

    /**
     * The token that names the column in the result: the alias, else the name of a plain column;
     * null for an expression with no alias.
     */
    public TSourceToken getNameToken() {
        // Only the alias clause is consulted here; text set by setAliasName is ignored.
        if (aliasClause != null && aliasClause.getAliasName() != null) return aliasClause.getAliasName().getStartToken();
        return (expr.getObjectOperand() != null) ? expr.getObjectOperand().getPartToken() : null;
    }

    /**
     * True when the column's alias is the (unqualified) column name.
     */
    public boolean isMatchedUsingAlias(TObjectName column) {
        if (aliasClause == null || aliasClause.getAliasName() == null) return false;
        // Without an alias clause this never matches, even when the column name is equal.
        return sameName(aliasClause.getAliasName().toString(), column.getColumnNameOnly());
    }

    /**
     * True when the column name matches this column's name in the result.
     */
    public boolean isMatchedWithResultColumn(EDbVendor dbVendor, TObjectName column) {
        // dbVendor is not read, so matching is the same for every vendor.
        return sameName(getDisplayName(), column.getColumnNameOnly());
    }

    private static boolean sameName(String a, String b) {
        // Quotes and case are ignored, so "\"Col\"" matches col.
        return TBaseType.getTextWithoutQuoted(a).equalsIgnoreCase(TBaseType.getTextWithoutQuoted(b));
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        // plocation is passed on unchanged to the expression.
        if (expr != null) expr.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (expr != null) expr.acceptChildren(v);
        // The alias is visited after the expression.
        if (aliasClause != null) aliasClause.acceptChildren(v);
        v.postVisit(this);
    }
}

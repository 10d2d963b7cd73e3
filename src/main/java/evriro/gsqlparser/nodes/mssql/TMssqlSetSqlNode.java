/*
 * Holds one SET statement as a numeric kind plus the parts that kind uses, filled through setters
 * rather than init; readers branch on getSetType to know which fields matter, and fields a kind
 * does not use keep whatever was set, null by default.
 */
package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TFunctionCall;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TSelectSqlNode;

/**
 * T-SQL SET. setType: 1 variable = expression, 2 variable = (query), 4 XML method call,
 * 5 list of variable expressions.
 */
public class TMssqlSetSqlNode extends TParseTreeNode {
    /**
     * Kind codes are those listed on the class (1, 2, 4, 5); the value is 0 until setSetType runs,
     * and no value is checked.
     */
    private int setType;
    private TObjectName varName;
    private TExpression varExpr;
    /**
     * Used with kind 2, the query on the right of the assignment.
     */
    private TSelectSqlNode subquery;
    /**
     * Used with kind 4, the XML method call.
     */
    private TFunctionCall xmlMethod;
    /**
     * Used with kind 5, one entry per variable expression.
     */
    private TExpressionList variable_expr_list;

    public int getSetType() {
        return setType;
    }

    public void setSetType(int setType) {
        this.setType = setType;
    }

    public TObjectName getVarName() {
        return varName;
    }

    public void setVarName(TObjectName varName) {
        this.varName = varName;
    }

    public TExpression getVarExpr() {
        return varExpr;
    }

    public void setVarExpr(TExpression varExpr) {
        this.varExpr = varExpr;
    }

    public TSelectSqlNode getSubquery() {
        return subquery;
    }

    public void setSubquery(TSelectSqlNode subquery) {
        this.subquery = subquery;
    }

    public TFunctionCall getXmlMethod() {
        return xmlMethod;
    }

    public void setXmlMethod(TFunctionCall xmlMethod) {
        this.xmlMethod = xmlMethod;
    }

    public TExpressionList getVariable_expr_list() {
        return variable_expr_list;
    }

    public void setVariable_expr_list(TExpressionList variable_expr_list) {
        this.variable_expr_list = variable_expr_list;
    }
}

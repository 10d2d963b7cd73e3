package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EComparisonType;
import evriro.gsqlparser.EExpressionType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.compiler.TASTEvaluator;
import evriro.gsqlparser.compiler.TFrame;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

import java.util.ArrayList;
import java.util.Stack;

/**
 * An expression. Which operands are set depends on the expression type: a name, a constant, a
 * function call, a subquery, a CASE or a list for simple expressions, left and right operands
 * (with an operator token) for compound ones. IN has the tested value on the left and a list or
 * subquery on the right; BETWEEN has the tested value on the left and the two bounds in the list.
 */
public class TExpression extends TParseTreeNode {
    private EExpressionType expressionType;
    private TSourceToken operatorToken;
    private TExpression leftOperand;
    private TExpression rightOperand;
    private TObjectName objectOperand;
    private TConstant constantOperand;
    private TFunctionCall functionCall;
    private TSourceToken sourcetokenOperand;
    private TSelectSqlStatement subQuery;
    private TSelectSqlNode subQueryNode;
    private TCaseExpression caseExpression;
    private TExpressionList exprList;
    private TSourceToken comparisonOperator;
    /**
     * Starts as unknown rather than null, and keeps that value until a comparison operator is set.
     */
    private EComparisonType comparisonType = EComparisonType.unknown;
    private TSourceToken quantifier;

    /**
     * Sets the expression type.
     */
    public void init(Object expressionType) {
        this.expressionType = (EExpressionType) expressionType;
    }

    /**
     * A simple expression: the type and its single operand, stored by the operand's class.
     */
    public void init(Object expressionType, Object operand) {
        // The operand's class picks the field, and the first matching test wins. TExpression is
        // tested last and goes to leftOperand. Null, or a class not listed, sets no operand field.
        init(expressionType);
        if (operand instanceof TObjectName) {
            objectOperand = (TObjectName) operand;
        } else if (operand instanceof TConstant) {
            constantOperand = (TConstant) operand;
        } else if (operand instanceof TFunctionCall) {
            functionCall = (TFunctionCall) operand;
        } else if (operand instanceof TSelectSqlStatement) {
            subQuery = (TSelectSqlStatement) operand;
        } else if (operand instanceof TSelectSqlNode) {
            subQueryNode = (TSelectSqlNode) operand;
        } else if (operand instanceof TCaseExpression) {
            caseExpression = (TCaseExpression) operand;
        } else if (operand instanceof TExpressionList) {
            exprList = (TExpressionList) operand;
        } else if (operand instanceof TSourceToken) {
            sourcetokenOperand = (TSourceToken) operand;
        } else if (operand instanceof TExpression) {
            leftOperand = (TExpression) operand;
        }
        // The token range covers just the operand. A null operand leaves the start and end unset.
        if (operand instanceof TParseTreeNode) {
            setStartToken((TParseTreeNode) operand);
            setEndToken((TParseTreeNode) operand);
        } else if (operand instanceof TSourceToken) {
            setStartToken((TSourceToken) operand);
            setEndToken((TSourceToken) operand);
        }
    }

    /**
     * A compound expression: the type with its left and right operands, either of which may be
     * null.
     */
    public void init(Object expressionType, Object leftOperand, Object rightOperand) {
        init(expressionType);
        // Unlike the one-operand form, this does not set the start or end token. Both operands
        // must be TExpression or null, or the cast throws.
        this.leftOperand = (TExpression) leftOperand;
        this.rightOperand = (TExpression) rightOperand;
    }

    /**
     * A compound expression with its operator token, given before the operands.
     */
    public void init(Object expressionType, Object operatorToken, Object leftOperand, Object rightOperand) {
        // The operator token comes first in the argument list but is stored after the operands.
        init(expressionType, leftOperand, rightOperand);
        this.operatorToken = (TSourceToken) operatorToken;
    }

    public EExpressionType getExpressionType() {
        return expressionType;
    }

    public void setOperatorToken(TSourceToken operatorToken) {
        this.operatorToken = operatorToken;
    }

    public TExpression getLeftOperand() {
        return leftOperand;
    }

    public void setLeftOperand(TExpression leftOperand) {
        this.leftOperand = leftOperand;
    }

    public TExpression getRightOperand() {
        return rightOperand;
    }

    public void setRightOperand(TExpression rightOperand) {
        this.rightOperand = rightOperand;
    }

    public TObjectName getObjectOperand() {
        return objectOperand;
    }

    public TConstant getConstantOperand() {
        return constantOperand;
    }

    public TFunctionCall getFunctionCall() {
        return functionCall;
    }

    public void setFunctionCall(TFunctionCall functionCall) {
        this.functionCall = functionCall;
    }

    public TSourceToken getSourcetokenOperand() {
        return sourcetokenOperand;
    }

    public TSelectSqlStatement getSubQuery() {
        return subQuery;
    }

    public TExpressionList getExprList() {
        return exprList;
    }

    public void setExprList(TExpressionList exprList) {
        this.exprList = exprList;
    }

    /**
     * Also sets the comparison type from the operator's text.
     */
    public void setComparisonOperator(TSourceToken comparisonOperator) {
        this.comparisonOperator = comparisonOperator;
        // A null operator still calls fromText, passing null, so the type is recomputed on every
        // call.
        this.comparisonType = EComparisonType.fromText(comparisonOperator == null ? null : comparisonOperator.toString());
    }

    public EComparisonType getComparisonType() {
        return comparisonType;
    }

    /**
     * ANY, SOME or ALL in a group comparison.
     */
    public void setQuantifier(TSourceToken quantifier) {
        this.quantifier = quantifier;
    }

    /**
     * Joins a condition to this one with AND; the current text is put in parentheses so an OR in
     * it keeps its meaning.
     */
    public void addANDCondition(String condition) {
        // For the text a = 1 or b = 2 and the condition c = 3, this gives (a = 1 or b = 2) and c =
        // 3.
        setString("(" + toString() + ") and " + condition);
    }

    public void addORCondition(String condition) {
        setString(toString() + " or " + condition);
    }

    /**
     * Column names used anywhere in this expression, in visiting order.
     */
    public ArrayList<TObjectName> getColumnsInsideExpression() {
        final ArrayList<TObjectName> columns = new ArrayList<TObjectName>();
        acceptChildren(new TParseTreeVisitor() {
            // Only simple name expressions are collected. A name used twice is added twice, and no
            // duplicates are removed.
            public void preVisit(TExpression node) {
                if (node.getExpressionType() == EExpressionType.simple_object_name_t && node.getObjectOperand() != null) {
                    columns.add(node.getObjectOperand());
                }
            }
        });
        return columns;
    }

    /**
     * Evaluates the expression with the variables in the scope of the innermost frame; the value
     * is also kept in evalValue. An expression that cannot be evaluated, as one over variables with
     * no value yet, gives null.
     */
    public Object evaluate(Stack<TFrame> frameStack, TCustomSqlStatement psql) {
        try {
            // On an empty stack, peek throws EmptyStackException, which is a RuntimeException, so
            // that case also returns null.
            acceptChildren(new TASTEvaluator(psql, frameStack.peek().getScope()));
        } catch (RuntimeException e) {
            return null;
        }
        // Reached only when evaluation ended without throwing.
        return getEvalValue();
    }

    /**
     * A name operand is recorded as a reference of the statement and, unless that marked it as a
     * variable or pseudo-column (object type not 0), linked to its table; a subquery becomes a
     * select statement parsed as a child of the statement; other operands are parsed in turn.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        if (objectOperand != null && expressionType == EExpressionType.simple_object_name_t) {
            // The reference is recorded before the type test, because this call may mark the name
            // as a variable and so keep it from being linked to a table.
            psql.linkColumnReferenceToTable(objectOperand, plocation);
            if (objectOperand.getObjectType() == 0) psql.linkColumnToTable(objectOperand, plocation);
        }
        if (subQueryNode != null) {
            // A new statement with the enclosing statement's vendor is built on every call, so
            // parsing twice replaces the earlier subquery object.
            subQuery = new TSelectSqlStatement(psql.dbvendor);
            subQuery.rootNode = subQueryNode;
            subQuery.setLocation(plocation);
            subQuery.doParseStatement(psql);
        }
        // Operands are parsed in this order: case, left, right, function call, list. All use the
        // caller's clause location.
        if (caseExpression != null) caseExpression.doParse(psql, plocation);
        if (leftOperand != null) leftOperand.doParse(psql, plocation);
        if (rightOperand != null) rightOperand.doParse(psql, plocation);
        if (functionCall != null) functionCall.doParse(psql, plocation);
        if (exprList != null) exprList.doParse(psql, plocation);
    }

    public void accept(TParseTreeVisitor v) {
        // Visits only this node; acceptChildren walks the operands.
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Operands are visited before postVisit, so a visitor sees their results when it reaches this
     * node.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        // Visiting order is left, right, name, constant, function call, case, list, then subquery.
        // Only the built subQuery is visited, so a subquery is reached only after doParse has run.
        if (leftOperand != null) leftOperand.acceptChildren(v);
        if (rightOperand != null) rightOperand.acceptChildren(v);
        if (objectOperand != null) objectOperand.acceptChildren(v);
        if (constantOperand != null) constantOperand.acceptChildren(v);
        if (functionCall != null) functionCall.acceptChildren(v);
        if (caseExpression != null) caseExpression.acceptChildren(v);
        if (exprList != null) exprList.acceptChildren(v);
        if (subQuery != null) subQuery.acceptChildren(v);
        v.postVisit(this);
    }

    /** Teradata output format phrases after the expression, as in sal (FORMAT '$$9.99'). */
    private TOutputFormatPhraseList outputFormatPhraseList;

    public TOutputFormatPhraseList getOutputFormatPhraseList() {
        return outputFormatPhraseList;
    }

    public void setOutputFormatPhraseList(TOutputFormatPhraseList outputFormatPhraseList) {
        this.outputFormatPhraseList = outputFormatPhraseList;
    }
}

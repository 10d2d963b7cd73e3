/*
 * Interprets parsed SQL and procedural code as a tree visitor, computing a Java value (String,
 * Integer, Double or Boolean) for each expression and storing it on the node with setEvalValue.
 * Expressions are computed bottom-up: statement-level preVisit methods evaluate their expressions,
 * and postVisit(TExpression) combines operand values that are already set. Names are looked up
 * through a stack of scopes. The bottom is the global scope, each block or loop pushes a block
 * scope, and each call of a user routine runs its body in a fresh activation environment. IF
 * branches and loop bodies are executed by visiting their statements again, as often as the
 * evaluated conditions require. Calls run either a built-in Java method through reflection or the
 * routine's own body, and values of out/inout parameters are copied back to the caller's variables
 * afterwards.
 */
package evriro.gsqlparser.compiler;

import evriro.gsqlparser.EDataType;
import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EExpressionType;
import evriro.gsqlparser.EFunctionType;
import evriro.gsqlparser.EParameterMode;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.nodes.TBlockSqlNode;
import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TFunctionCall;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParameterDeclaration;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TResultColumn;
import evriro.gsqlparser.nodes.TTypeName;
import evriro.gsqlparser.stmt.TAssignStmt;
import evriro.gsqlparser.stmt.TCallStatement;
import evriro.gsqlparser.stmt.TCommonBlock;
import evriro.gsqlparser.stmt.TCommonStoredProcedureSqlStatement;
import evriro.gsqlparser.stmt.TCreateFunctionStmt;
import evriro.gsqlparser.stmt.TCreateProcedureStmt;
import evriro.gsqlparser.stmt.TExecImmeStmt;
import evriro.gsqlparser.stmt.TExecuteSqlStatement;
import evriro.gsqlparser.stmt.TIfStmt;
import evriro.gsqlparser.stmt.TLoopStmt;
import evriro.gsqlparser.stmt.TRaiseStmt;
import evriro.gsqlparser.stmt.TReturnStmt;
import evriro.gsqlparser.stmt.TSelectSqlStatement;
import evriro.gsqlparser.stmt.TStoredProcedureSqlStatement;
import evriro.gsqlparser.stmt.TVarDeclStmt;
import evriro.gsqlparser.stmt.oracle.TBasicStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateFunction;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateProcedure;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;

/**
 * evaluate parse tree
 *
 */
public class TASTEvaluator extends TParseTreeVisitor {
    private TAnnotatedTree at = null;
    private TScope globalScope;
    private TStatementList sqlStatements;
    /**
     * The top of this stack is the scope every lookup and definition uses. Block and loop scopes
     * are pushed in preVisit and popped in the matching postVisit, while an activation environment
     * is pushed and popped within a single postVisit(TFunctionCall).
     */
    private Stack<TScope> scopeStack = new Stack<TScope>();
    private String returnMsg;

    public TASTEvaluator(TAnnotatedTree at) {
        this.at = at;
    }

    /**
     * The given scope becomes the bottom of the stack, so top-level routine definitions and
     * variables are added to it.
     */
    public TASTEvaluator(TStatementList sqls, TScope scope) {
        this.globalScope = scope;
        this.sqlStatements = sqls;
        scopeStack.push(this.globalScope);
    }

    /**
     * Wraps the single statement in a list so eval handles it the same way as a statement list.
     */
    public TASTEvaluator(TCustomSqlStatement sql, TScope scope) {
        this.globalScope = scope;
        this.sqlStatements = new TStatementList();
        this.sqlStatements.add(sql);
        scopeStack.push(this.globalScope);
    }

    /**
     * Visits the statements in list order. An exception in one statement is logged and evaluation
     * moves on to the next statement, so definitions made by earlier statements stay available to
     * later ones.
     */
    public String eval() {

        for (int i = 0; i < this.sqlStatements.size(); i++) {
            TCustomSqlStatement sql = this.sqlStatements.get(i);
            try {
                sql.accept(this);
            } catch (Exception e) {
                // The first stack frame is where the exception was thrown, so its line and file
                // are logged first, before the full trace.
                StackTraceElement ses[] = e.getStackTrace();
                if (ses.length > 0) {
                    int lno = ses[0].getLineNumber();
                    String fileName = ses[0].getFileName();
                    TBaseType.log("Exception raised at line: " + lno + ", at file: " + fileName, 16);
                }
                // The stack trace is printed into a string buffer so that it can be passed to
                // TBaseType.log like any other message.
                StringWriter exceptionTxt = new StringWriter();
                PrintWriter pw = new PrintWriter(exceptionTxt);
                e.printStackTrace(pw);
                pw.flush();
                pw.close();
                String str = exceptionTxt.toString();
                TBaseType.log(str, 16);
            }
        }

        return returnMsg;
    }

    /**
     * Delegates to the block body so that scope handling stays in the TBlockSqlNode methods.
     */
    public void preVisit(TCommonBlock node) {
        node.getBlockBody().accept(this);
    }

    public void preVisit(TBlockSqlNode node) {
        // The new scope's parent is the current top, so names the block does not declare itself
        // still resolve outward. The scope stays on the stack until postVisit(TBlockSqlNode) pops
        // it.
        TBlockScope blockScope = new TBlockScope(scopeStack.peek(), node);
        blockScope.setLabelName(node.getLabelName());
        scopeStack.push(blockScope);
        // Declarations run before the body so that variables are defined, with their defaults,
        // before any body statement reads them.
        for (TCustomSqlStatement decl : node.getDeclareStatements()) {
            decl.accept(this);
        }
        for (TCustomSqlStatement bodystmt : node.getBodyStatements()) {
            bodystmt.accept(this);
        }
    }

    public void postVisit(TBlockSqlNode node) {
        scopeStack.pop();
    }

    public void preVisit(TVarDeclStmt stmt) {
        // Evaluates the default expression here so that postVisit(TVarDeclStmt) can read its
        // value.
        if (stmt.getDefaultValue() != null) {
            stmt.getDefaultValue().acceptChildren(this);
        }
    }

    public void preVisit(TAssignStmt stmt) {
        // Evaluates the right-hand side; postVisit(TAssignStmt) then stores the value.
        stmt.getExpression().acceptChildren(this);
    }

    public void preVisit(TCallStatement stmt) {
        // With no arguments or an empty argument list there is nothing to evaluate. The call
        // itself is still made in postVisit(TCallStatement).
        if (stmt.getRoutineExpr().getFunctionCall().getArgs() == null) return;
        if (stmt.getRoutineExpr().getFunctionCall().getArgs().size() == 0) return;

        for (TExpression e : stmt.getRoutineExpr().getFunctionCall().getArgs()) {
            e.acceptChildren(this);
        }
    }

    public void preVisit(TExecuteSqlStatement stmt) {
        // EXECUTE of an expression, as in EXECUTE 'delete from ' || t, names no variable
        if (stmt.getModuleName() == null) return;
        // The module name is resolved in the current scope. Only a TVariable symbol is used; any
        // other kind of symbol is passed over without a message.
        TScope currentScope = scopeStack.peek();
        TSymbol s = currentScope.resolve(stmt.getModuleName());
        if (s != null) {
            if (s instanceof TVariable) {
                // variable exists in scope
                TVariable v = (TVariable) s;
                // A variable that is declared but has no value yields no SQL text, and the
                // statement is left unchanged.
                if (v.getEvalValue() == null) {
                    TBaseType.log("Variable: " + stmt.getModuleName() + " is not evaluated!", 32);
                    return;
                }
                stmt.getModuleName().setEvalValue(v.getEvalValue());
                // Linking the name to the variable lets other code reach the variable from this
                // node.
                stmt.getModuleName().setLinkedVariable(v);
                // SQL string literals escape a quote by doubling it, so doubled quotes are
                // collapsed. For example, the value where c = ''x'' becomes where c = 'x'.
                stmt.setPreparedSqlText(v.getEvalValue().toString().replace("''", "'"));

                TBaseType.log("Variable: " + stmt.getModuleName().toString() + " in execute statement evaluated to query text:\n" +
                        stmt.getPreparedSqlText(), 128);
            }

        } else {
            // The message gives the name's start line and column, and the name node is passed to
            // the logger along with it.
            TBaseType.log("Variable: " + stmt.getModuleName().toString()
                    + "(" + stmt.getModuleName().getStartToken().lineNo + "," + stmt.getModuleName().getStartToken().columnNo +
                    ") is not defined", 16, stmt.getModuleName());
        }

    }

    public void preVisit(TRaiseStmt stmt) {
        if (stmt.getExprList() == null) return;

        // Evaluates every argument so that postVisit(TRaiseStmt) can put their values into the
        // format string.
        for (TExpression e : stmt.getExprList()) {
            e.acceptChildren(this);
        }
    }

    public void postVisit(TRaiseStmt stmt) {
        // Strips the quotes from the format string, then replaces each % from left to right with
        // the next argument's value. For example, 'x=% y=%' with the arguments 1 and 'a' logs x=1
        // y=a. Extra arguments have no effect, and placeholders left without an argument stay as
        // %.
        String s = TBaseType.removeQuoteChar(stmt.getFormatString().toString());
        if (stmt.getExprList() != null) {
            for (int i = 0; i < stmt.getExprList().size(); i++) {
                String replacement = stmt.getExprList().getExpression(i).getEvalValue().toString();
                // each % placeholder takes the next value literally
                s = s.replaceFirst("%", Matcher.quoteReplacement(replacement));
            }
        }

        TBaseType.log(s, 256);
    }

    public void postVisit(TCallStatement stmt) {
        TScope currentScope = scopeStack.peek();

        // The arguments were already evaluated in preVisit; visiting the call node resolves the
        // routine and runs it.
        stmt.getRoutineExpr().getFunctionCall().accept(this);
    }

    public void postVisit(TAssignStmt stmt) {

        TScope currentScope = scopeStack.peek();
        // The value is stored under the left side's text, through the current scope.
        currentScope.setVariableValue(stmt.getLeft().toString(), stmt.getExpression().getEvalValue());

    }

    public void postVisit(TVarDeclStmt stmt) {
        TScope currentScope = scopeStack.peek();
        // If the default value could not be evaluated, the variable is not defined at all, so
        // later references to it log that it is not defined.
        if ((stmt.getDefaultValue() != null) && (stmt.getDefaultValue().getEvalValue() == null)) {
            TBaseType.log("Default value of variable: " + stmt.getElementName().toString() + " is not evaluated, expression is: "
                    + stmt.getDefaultValue().toString(), 16);
            return;
        }

        // Records the Java class that matches the declared SQL type; the conversion at the end of
        // this method relies on it.
        stmt.setEvaluateDatatype(TVariable.mapGSPDatatypeToJava(stmt.getDataType()));
        if (isInteger(stmt.getDataType()) && isDouble(stmt.getDefaultValue().getEvalValue().getClass())) {
            Double d = (Double) stmt.getDefaultValue().getEvalValue();
            Integer i = new Integer(d.intValue());
            stmt.getDefaultValue().setEvalValue(i);
        }

        // Without a default the variable gets only a type. Otherwise the default is converted to
        // the declared Java type first: for example, 2 becomes 2.0 for a Double-mapped type, and
        // 2.9 becomes 2 for an Integer-mapped type.
        if (stmt.getDefaultValue() == null) {
            currentScope.defineVariable(stmt.getElementName().toString(), stmt.getDataType());
        } else {
            currentScope.defineVariable(stmt.getElementName().toString(), stmt.getDataType(),
                    convertToTargetType(stmt.getEvaluateDatatype(), stmt.getDefaultValue().getEvalValue()));
        }
    }

    /**
     * An Integer is returned unchanged and a Double is truncated toward zero with intValue, so 2.9
     * becomes 2 and -2.9 becomes -2. Any other type is logged as an error.
     */
    Integer convertToIntegerObject(Object source) {
        if (isInteger(source)) {
            return (Integer) source;
        } else if (isDouble(source)) {
            return ((Double) source).intValue();
        } else {
            TBaseType.log("Error: " + source.toString() + " can't be converted to Integer", 16);
            return (Integer) source;
        }
    }

    /**
     * A Double is returned unchanged and an Integer is widened, so 2 becomes 2.0. Any other type
     * is logged as an error.
     */
    Double convertToDoubleObject(Object source) {
        if (isDouble(source)) {
            return (Double) source;
        } else if (isInteger(source)) {
            return ((Integer) source).doubleValue();
        } else {
            TBaseType.log("Error: " + source.toString() + " can't be converted to Double", 16);
            return (Double) source;
        }
    }

    /**
     * A value that already has the target class is returned as is. Conversion is only done for
     * Double and Integer targets; for any other target class the error is logged and the value
     * comes back unchanged. The source must not be null, because its class is read.
     */
    Object convertToTargetType(Class<?> targetType, Object source) {
        if (targetType == source.getClass()) return source;
        if (targetType == Double.class) {
            return convertToDoubleObject(source);
        } else if (targetType == Integer.class) {
            return convertToIntegerObject(source);
        }

        TBaseType.log("Error: " + source.toString() + " can't be converted to type: " + targetType.getName(), 16);
        return source;
    }

    public void preVisit(TConstant node) {
        // Gives each literal its Java value according to its literal type; expressions later copy
        // these values through simple_constant_t.
        switch (node.getLiteralType()) {
            case etString:
                String str = node.toString();
                // Only the text inside the quotes is kept as the value.
                str = TBaseType.getStringInsideLiteral(str);
                node.setEvalValue(str);
                break;
            case etNumber:
                // Integer.parseInt accepts only int-range text. A number such as 3000000000 throws
                // NumberFormatException, which ends the current statement and is logged by eval.
                node.setEvalValue(new Integer(Integer.parseInt(node.toString())));
                break;
            case etFloat:
                node.setEvalValue(new Double(node.toString()));
                break;
            case bool:
                // The check ignores case, so TRUE and True both give true; any other text gives
                // false.
                if (node.toString().equalsIgnoreCase("true"))
                    node.setEvalValue(new Boolean(true));
                else
                    node.setEvalValue(new Boolean(false));
                break;
            // Other literal types get no value, so expressions that use them see null.
            default:
                break;
        }
    }

    /**
     * Left empty on purpose: an expression is computed in postVisit, once its operands carry
     * values.
     */
    @Override
    public void preVisit(TExpression node) {
    }

    public void postVisit(TExpression node) {
        // Each case reads the values already stored on the operand nodes and stores the result on
        // this node.
        switch (node.getExpressionType()) {
            case simple_object_name_t: // variable
                // if this variable is a column, set int value to 0
                TObjectName objectName = node.getObjectOperand();
                // Returning a number for a column keeps arithmetic and comparisons over columns
                // working instead of failing on a missing value.
                if (objectName.getDbObjectType() == EDbObjectType.column) {
                    TBaseType.log(objectName.toString() + " is a column, set value to 0,...", 32);
                    node.setEvalValue(new Integer(Integer.parseInt("0")));
                    break;
                }
                TScope currentScope = scopeStack.peek();
                // A name that is not a column is looked up in the current top scope, so inside a
                // routine call the activation environment is searched first.
                TSymbol s = currentScope.resolve(node.getObjectOperand());
                if (s != null) {
                    if (s instanceof TVariable) {
                        // variable exists in scope
                        TVariable v = (TVariable) s;
                        // An unevaluated variable is only logged; the node still receives the null
                        // value, which operators above it will read.
                        if (v.getEvalValue() == null) {
                            TBaseType.log("Variable: " + node.getObjectOperand().toString() + " is not evaluated!", 32);
                        }
                        node.setEvalValue(v.getEvalValue());
                        node.getObjectOperand().setLinkedVariable(v);
                    } else if (s instanceof TFunction) {
                        TFunctionCall functionCall = new TFunctionCall();
                        functionCall.init(TObjectName.createObjectName(EDbVendor.dbvoracle, EDbObjectType.function, new TSourceToken(s.getName())));
                        postVisit(functionCall);
                        node.setEvalValue(functionCall.getEvalValue());
                    }
                } else {
                    // An undefined name leaves the node without a value and logs its position.
                    TBaseType.log("Variable: " + node.toString()
                                    + "(" + node.getStartToken().lineNo + "," + node.getStartToken().columnNo +
                                    ") is not defined",
                            16, node);
                }
                break;
            case unary_minus_t:
                // The result keeps the operand's type: -(5) gives the Integer -5, and -(2.5) gives
                // the Double -2.5. Any value that is not an Integer is cast to Double.
                if (isInteger(node.getRightOperand().getEvalValue())) {
                    node.setEvalValue(0 - (Integer) node.getRightOperand().getEvalValue());
                } else {
                    node.setEvalValue(0.0 - (Double) node.getRightOperand().getEvalValue());
                }
                break;
            case unary_plus_t:
                node.setEvalValue(node.getRightOperand().getEvalValue());
                break;
            case simple_constant_t:
                node.setEvalValue(node.getConstantOperand().getEvalValue());
                break;
            case function_t:
                // A function operand's value was set by postVisit(TFunctionCall), and it stays
                // null when the function was not found.
                node.setEvalValue(node.getFunctionCall().getEvalValue());
                break;
            case concatenate_t:
                // Both sides are turned into text, so 'a' || 1 gives "a1".
                node.setEvalValue(new String(node.getLeftOperand().getEvalValue().toString()
                        + node.getRightOperand().getEvalValue().toString()));
                break;

            case arithmetic_plus_t:
                // The cases are checked in order. Any String operand turns + into concatenation,
                // so 'n' + 1 gives "n1". Otherwise any Double makes the sum a Double, so 1 + 2.5
                // gives 3.5. Otherwise both operands must be Integer, and the int sum wraps around
                // on overflow.
                if (isString(node.getLeftOperand().getEvalValue()) ||
                        isString(node.getRightOperand().getEvalValue())) {
                    node.setEvalValue(new String(node.getLeftOperand().getEvalValue().toString()
                            + node.getRightOperand().getEvalValue().toString()));
                } else if (isDouble(node.getLeftOperand().getEvalValue())
                        || isDouble(node.getRightOperand().getEvalValue())) {
                    node.setEvalValue(convertToDoubleObject(node.getLeftOperand().getEvalValue())
                            + convertToDoubleObject(node.getRightOperand().getEvalValue()));
                } else {
                    node.setEvalValue(((Integer) node.getLeftOperand().getEvalValue()).intValue() +
                            ((Integer) node.getRightOperand().getEvalValue()).intValue());
                }
                break;
            case arithmetic_minus_t:
                // If either side is a Double, both are widened before subtracting, so 5 - 2.5
                // gives 2.5; otherwise both operands must be Integer.
                if (isDouble(node.getLeftOperand().getEvalValue())
                        || isDouble(node.getRightOperand().getEvalValue())) {
                    node.setEvalValue(covertToDouble(node.getLeftOperand().getEvalValue())
                            - covertToDouble(node.getRightOperand().getEvalValue()));
                } else {
                    node.setEvalValue(((Integer) node.getLeftOperand().getEvalValue()).intValue() -
                            ((Integer) node.getRightOperand().getEvalValue()).intValue());
                }
                break;
            case arithmetic_times_t:
                // Uses the same rule as minus: any Double operand gives a Double product, so 2 *
                // 1.5 gives 3.0.
                if (isDouble(node.getLeftOperand().getEvalValue())
                        || isDouble(node.getRightOperand().getEvalValue())) {
                    node.setEvalValue(convertToDoubleObject(node.getLeftOperand().getEvalValue())
                            * convertToDoubleObject(node.getRightOperand().getEvalValue()));
                } else {
                    node.setEvalValue(((Integer) node.getLeftOperand().getEvalValue()).intValue() *
                            ((Integer) node.getRightOperand().getEvalValue()).intValue());
                }
                break;
            case arithmetic_divide_t:
                // Two Integers use integer division, which truncates toward zero (7 / 2 gives 3)
                // and throws ArithmeticException on a zero divisor. With a Double operand the
                // division is in doubles, so 7 / 2.0 gives 3.5 and dividing by zero gives
                // Infinity.
                if (isDouble(node.getLeftOperand().getEvalValue())
                        || isDouble(node.getRightOperand().getEvalValue())) {
                    node.setEvalValue(covertToDouble(node.getLeftOperand().getEvalValue())
                            / covertToDouble(node.getRightOperand().getEvalValue()));
                } else {
                    node.setEvalValue(((Integer) node.getLeftOperand().getEvalValue()).intValue() /
                            ((Integer) node.getRightOperand().getEvalValue()).intValue());
                }
                break;
            case arithmetic_exponentiation_t:
                // Both operands are parsed from their text, so the result is always a Double: 2 **
                // 3 gives 8.0.
                node.setEvalValue(Math.pow(Double.valueOf(node.getLeftOperand().getEvalValue().toString()),
                        Double.valueOf(node.getRightOperand().getEvalValue().toString())));
                break;
            case parenthesis_t:
                // The inner expression of a parenthesis is held as the left operand, and its value
                // passes through unchanged.
                node.setEvalValue(node.getLeftOperand().getEvalValue());
                break;
            case logical_and_t:
                // Both operands have already been evaluated by the visit, so Java's short-circuit
                // only skips the unboxing. Each operand value must be a Boolean.
                node.setEvalValue(((Boolean) node.getLeftOperand().getEvalValue()) &&
                        ((Boolean) node.getRightOperand().getEvalValue()));
                break;
            case logical_or_t:
                node.setEvalValue(((Boolean) node.getLeftOperand().getEvalValue()) ||
                        ((Boolean) node.getRightOperand().getEvalValue()));
                break;
            case logical_not_t:
                node.setEvalValue(!((Boolean) node.getRightOperand().getEvalValue()));
                break;
            case simple_comparison_t:
                // getUpperType selects the kind of comparison: text if either value is a String,
                // double if either is a Double, and int otherwise.
                Object targetType = getUpperType(node.getLeftOperand().getEvalValue(),
                        node.getRightOperand().getEvalValue());

                switch (node.getComparisonType()) {
                    case equals:
                    case nullSafeEquals:
                        // Numbers are compared as numbers, so 1 = 1.0 is true. Text is compared
                        // ignoring case, so 'ABC' = 'abc' is true.
                        if (targetType == Double.class)
                            node.setEvalValue(((Number) node.getLeftOperand().getEvalValue()).doubleValue() ==
                                    ((Number) node.getRightOperand().getEvalValue()).doubleValue());
                        else if (targetType == Integer.class)
                            node.setEvalValue(((Number) node.getLeftOperand().getEvalValue()).intValue() ==
                                    ((Number) node.getRightOperand().getEvalValue()).intValue());
                        else
                            node.setEvalValue(node.getLeftOperand().getEvalValue().toString().equalsIgnoreCase(node.getRightOperand().getEvalValue().toString()));
                        break;
                    case greaterThan:
                        // Ordering comparisons have only numeric branches: anything that is not
                        // the Double kind is compared as int values.
                        if (targetType == Double.class)
                            node.setEvalValue(((Number) node.getLeftOperand().getEvalValue()).doubleValue() >
                                    ((Number) node.getRightOperand().getEvalValue()).doubleValue());
                        else
                            node.setEvalValue(((Number) node.getLeftOperand().getEvalValue()).intValue() >
                                    ((Number) node.getRightOperand().getEvalValue()).intValue());
                        break;
                    case greaterThanOrEqualTo:
                    // These spellings of greater-than-or-equal share one branch.
                    case notLessThan:
                    case notLessThanToCaret:
                        if (targetType == Double.class)
                            node.setEvalValue(((Number) node.getLeftOperand().getEvalValue()).doubleValue() >=
                                    ((Number) node.getRightOperand().getEvalValue()).doubleValue());
                        else
                            node.setEvalValue(((Number) node.getLeftOperand().getEvalValue()).intValue() >=
                                    ((Number) node.getRightOperand().getEvalValue()).intValue());
                        break;
                    case lessThan:
                        if (targetType == Double.class)
                            node.setEvalValue(((Number) node.getLeftOperand().getEvalValue()).doubleValue() <
                                    ((Number) node.getRightOperand().getEvalValue()).doubleValue());
                        else
                            node.setEvalValue(((Number) node.getLeftOperand().getEvalValue()).intValue() <
                                    ((Number) node.getRightOperand().getEvalValue()).intValue());
                        break;
                    case lessThanOrEqualTo:
                    // These spellings of less-than-or-equal share one branch.
                    case notGreaterThan:
                    case notGreaterThanToCaret:
                        if (targetType == Double.class)
                            node.setEvalValue(((Number) node.getLeftOperand().getEvalValue()).doubleValue() <=
                                    ((Number) node.getRightOperand().getEvalValue()).doubleValue());
                        else
                            node.setEvalValue(((Number) node.getLeftOperand().getEvalValue()).intValue() <=
                                    ((Number) node.getRightOperand().getEvalValue()).intValue());
                        break;
                    case notEqualToBrackets:
                    // These spellings of not-equal share one branch, which is the negation of the
                    // equality rule above, including the case-insensitive text comparison.
                    case notEqualToExclamation:
                    case notEqualToCaret:
                        if (targetType == Double.class)
                            node.setEvalValue(((Number) node.getLeftOperand().getEvalValue()).doubleValue() !=
                                    ((Number) node.getRightOperand().getEvalValue()).doubleValue());
                        else if (targetType == Integer.class)
                            node.setEvalValue(((Number) node.getLeftOperand().getEvalValue()).intValue() !=
                                    ((Number) node.getRightOperand().getEvalValue()).intValue());
                        else
                            node.setEvalValue(!node.getLeftOperand().getEvalValue().toString().equalsIgnoreCase(node.getRightOperand().getEvalValue().toString()));
                        break;
                    // Comparison types not listed here leave the node without a value.
                    default:
                        break;
                }
                break;
            case null_t:
            case is_not_null_t:
                //TODO: not correct, always evaluates to true
                node.setEvalValue(true);
                break;
            // Expression types not handled above get no value.
            default:
                break;
        }

    }

    /**
     * Returns a Class object, not a value. For example, (1, 2.5) gives Double.class, ("a", 1)
     * gives String.class and (1, 2) gives Integer.class. Values of any other class, such as
     * Boolean, also fall to Integer.class. Both values must be non-null.
     */
    Object getUpperType(Object type1, Object type2) {
        Object type = null;

        if (!isString(type1) && !isString(type2)) {
            if (isDouble(type1) || isDouble(type2)) {
                type = Double.class;
            } else {
                type = Integer.class;
            }

        } else {
            type = String.class;
        }
        return type;
    }

    /**
     * Widens an Integer to a Double and returns a Double as is; any other value gives null.
     */
    Double covertToDouble(Object obj) {
        if (isDouble(obj)) {
            return (Double) obj;
        } else if (isInteger(obj)) {
            return ((Integer) obj).doubleValue();
        }

        return null;
    }

    /**
     * True only when both operand values are exactly Integer.
     */
    boolean areBothInteger(TExpression e) {
        return (isInteger(e.getLeftOperand().getEvalValue()) && isInteger(e.getRightOperand().getEvalValue()));
    }

    /**
     * True only when both operand values are exactly Double.
     */
    boolean areBothDouble(TExpression e) {
        return (isDouble(e.getLeftOperand().getEvalValue()) && isDouble(e.getRightOperand().getEvalValue()));
    }

    /**
     * The class is compared exactly, so a Long or BigDecimal is not treated as a Double, and a
     * null value throws NullPointerException.
     */
    boolean isDouble(Object value) {
        return (value.getClass() == Double.class);
    }

    boolean isString(Object value) {
        return (value.getClass() == String.class);
    }

    boolean isInteger(Object value) {
        return (value.getClass() == Integer.class);
    }

    public void preVisit(TFunctionCall node) {
        // Arguments are evaluated before postVisit(TFunctionCall), because their runtime classes
        // form the signature used to look up the function.
        if (node.getArgs() == null) return;

        for (TExpression e : node.getArgs()) {
            e.acceptChildren(this);
        }
    }

    /**
     * The steps run in a fixed order: build a signature from the argument values, look up the
     * function in the current scope, convert the arguments to the declared parameter types, then
     * run either the built-in method or the routine body. The result is stored on the node.
     */
    public void postVisit(TFunctionCall node) {
        TScope current = scopeStack.peek();


        Class[] parameters;
        int i = 0;
        if (node.getArgs() == null) {
            // TRIM written in its special syntax has no argument list but does have a trim
            // argument, which counts as a single String parameter.
            if (node.getFunctionType().equals(EFunctionType.trim_t)
                    && (node.getTrimArgument() != null)) {
                parameters = new Class[1];
                parameters[0] = String.class;
            } else {
                parameters = new Class[0];
            }

        } else {
            parameters = new Class[node.getArgs().size()];
            for (TExpression e : node.getArgs()) {
                // The signature uses the runtime classes of the argument values: f(1, 'x') is
                // looked up with [Integer, String]. An argument without a value throws
                // NullPointerException here.
                parameters[i] = e.getEvalValue().getClass();
                i++;
            }
        }
        TSymbol functionSymbol = current.getFunction(node.getFunctionName().toString(), parameters, null);
        // When the name is missing or names something other than a function, a message is logged
        // and the node keeps no value.
        if (functionSymbol == null) {
            TBaseType.log("Function: " + node.getFunctionName().toString() + " is not found!", 32);
            return;
        } else {
            if (!(functionSymbol instanceof TFunction)) {
                TBaseType.log("Function: " + node.getFunctionName().toString() + " is not a function!", 32);
                return;
            }

        }
        TFunction function = (TFunction) functionSymbol;

        i = 0;
        Object args[];
        if (node.getArgs() == null) {
            if (node.getFunctionType().equals(EFunctionType.trim_t)
                    && (node.getTrimArgument() != null)) {
                args = new Object[1];
                // Only the string expression's value is passed to the TRIM implementation.
                args[0] = node.getTrimArgument().getStringExpression().getEvalValue();
            } else {
                args = new Object[0];
            }
        } else {
            args = new Object[node.getArgs().size()];
            for (TExpression e : node.getArgs()) {
                // A String parameter receives the value's text. An Integer argument for a Double
                // parameter is widened, so 2 becomes 2.0. A parameter class other than these three
                // leaves its slot null.
                if (function.getParameterTypes()[i] == String.class) {
                    args[i] = e.getEvalValue().toString();
                } else if (function.getParameterTypes()[i] == Integer.class) {
                    args[i] = ((Integer) e.getEvalValue());
                } else if (function.getParameterTypes()[i] == Double.class) {
                    if (isInteger(e.getEvalValue())) {
                        args[i] = Double.valueOf(e.getEvalValue().toString());
                    } else {
                        args[i] = ((Double) e.getEvalValue());
                    }
                }
                i++;
            }
        }

        try {
            Object returnValue = null;
            if (function.isBuiltIn()) {
                // Built-in functions are called through reflection on the object that declares
                // them, with the converted arguments.
                returnValue = (function.getPointerToFunction()).invoke(function.getDeclareObject(), args);
            } else {
                TCommonStoredProcedureSqlStatement stmt = (TCommonStoredProcedureSqlStatement) function.getCtx();
                // The activation environment's parent is the scope where the routine was defined,
                // not the caller's scope. This means the body resolves names where the routine was
                // declared, and it cannot see the caller's local variables.
                TActivationEnvironment activationEnvironment = new TActivationEnvironment(stmt.getStoredProcedureName().toString(),
                        function.getEnclosingScope());
                activationEnvironment.setLabelName(stmt.getStoredProcedureName());
                int k = 0;
                if (stmt.getParameterDeclarations() != null) {
                    // Parameters are bound by position to the converted arguments. The call must
                    // supply at least as many arguments as there are declared parameters, because
                    // defaults are not filled in here.
                    for (TParameterDeclaration d : stmt.getParameterDeclarations()) {
                        activationEnvironment.defineVariable(d.getParameterName(), d.getDataType(), args[k], d.getParameterMode());
                        k++;
                    }
                }

                // The routine's declarations and body run with the activation environment on top
                // of the stack; it is popped right after the body.
                scopeStack.push(activationEnvironment);
                // For PL/SQL routines, declarations run first and then body statements in order.
                // The first RETURN found directly in the body list supplies the result and stops
                // the body; a RETURN nested inside IF or a loop does not stop it here.
                if (stmt instanceof TPlsqlCreateProcedure || stmt instanceof TPlsqlCreateFunction) {

                    for (TCustomSqlStatement sqlStatement : stmt.getDeclareStatements()) {
                        sqlStatement.accept(this);
                    }
                    for (TCustomSqlStatement sqlStatement : stmt.getBodyStatements()) {
                        sqlStatement.accept(this);
                        if (sqlStatement instanceof TReturnStmt) {
                            TReturnStmt s = (TReturnStmt) sqlStatement;
                            returnValue = s.getExpression().getEvalValue();
                            break;
                        }
                    }
                } else if (stmt instanceof TCreateProcedureStmt) {
                    // A procedure runs its block and gives no result, so the call's value stays
                    // null.
                    stmt.getBlockBody().accept(this);
                } else if (stmt instanceof TCreateFunctionStmt) {
                    // A function runs its whole block, and the result comes from the last body
                    // statement only if that statement is a RETURN; otherwise the result is null.
                    stmt.getBlockBody().accept(this);
                    TCustomSqlStatement s = stmt.getBlockBody().getBodyStatements().get(
                            stmt.getBlockBody().getBodyStatements().size() - 1);
                    if (s instanceof TReturnStmt) {
                        TReturnStmt s1 = (TReturnStmt) s;
                        returnValue = s1.getExpression().getEvalValue();
                    }
                }
                scopeStack.pop();

                // copy values of out/inout parameters back to the caller's variables
                k = 0;
                if (stmt.getParameterDeclarations() != null) {
                    for (TParameterDeclaration param : stmt.getParameterDeclarations()) {
                        if ((param.getParameterMode() == EParameterMode.inout) || (param.getParameterMode() == EParameterMode.out)) {
                            TExpression argExpr = node.getArgs().getExpression(k);
                            if (argExpr.getExpressionType() == EExpressionType.simple_object_name_t) {
                                if (argExpr.getObjectOperand().getLinkedVariable() != null) {
                                    TVariable v1 = param.getParameterName().getLinkedVariable();
                                    TVariable v2 = argExpr.getObjectOperand().getLinkedVariable();
                                    v2.setEvalValue(v1.getEvalValue());
                                }

                            }
                        }
                        k++;
                    }

                }
            }
            // Procedures, and functions without a final RETURN, leave a null value here.
            node.setEvalValue(returnValue);
            if (function.getName().equalsIgnoreCase("dbms_output.put_line")) {
            }
        } catch (IllegalAccessException e) {
            // Reflection failures are rethrown unchecked; eval catches them, logs them and moves
            // on to the next statement.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public void preVisit(TExecImmeStmt stmt) {
        // The dynamic string is evaluated each time the statement is visited, for example on each
        // loop pass. Each non-null text is appended, and the list stops growing once it holds 1024
        // entries.
        stmt.getDynamicStringExpr().acceptChildren(this);
        if ((stmt.getDynamicStringExpr().getEvalValue() != null) && (stmt.getEvaluatedDynamicSQLs().size() < 1024)) {
            stmt.getEvaluatedDynamicSQLs().add(stmt.getDynamicStringExpr().getEvalValue().toString());
        }
    }

    public void preVisit(TBasicStmt stmt) {
        // Evaluating the expression is what runs a standalone call, because function calls execute
        // in postVisit(TFunctionCall).
        stmt.getExpr().acceptChildren(this);
    }

    public void preVisit(TIfStmt stmt) {
        // The condition is evaluated before postVisit(TIfStmt) selects the branch.
        stmt.getCondition().acceptChildren(this);
    }

    public void postVisit(TIfStmt stmt) {
        // The condition's value must be a Boolean; a null value or any other type throws. Only the
        // chosen branch's statements are visited.
        if ((Boolean) stmt.getCondition().getEvalValue()) {
            if (stmt.getThenStatements() != null) {
                for (TCustomSqlStatement s : stmt.getThenStatements()) {
                    s.accept(this);
                }
            }
        } else {
            if (stmt.getElseStatements() != null) {
                for (TCustomSqlStatement s : stmt.getElseStatements()) {
                    s.accept(this);
                }
            }
        }
    }

    public void postVisit(TBasicStmt stmt) {
        switch (stmt.getExpr().getExpressionType()) {
            case function_t:
                stmt.getExpr().getFunctionCall();
                break;
            default:
                break;
        }
    }

    public void preVisit(TLoopStmt stmt) {
        // Each loop gets its own scope, so a FOR index is defined there and disappears when
        // postVisit(TLoopStmt) pops the scope.
        TBlockScope loopScope = new TBlockScope(scopeStack.peek(), stmt);
        scopeStack.push(loopScope);

        // This gives a while loop its first test before the loop starts.
        if (stmt.getCondition() != null) {
            stmt.getCondition().acceptChildren(this);
        }

        switch (stmt.getKind()) {
            case 2: // while loop
                // The condition is re-evaluated after every pass. A pass that changes none of the
                // values the condition reads (a constant condition, or one left by EXIT, BREAK or a
                // row count, which are not evaluated here) could never end the loop, so it ends it.
                while ((Boolean) stmt.getCondition().getEvalValue()) {
                    // The values are captured before each pass. For a condition i < 3, a body that
                    // raises i changes the captured values and the loop goes on; a body that
                    // leaves i at 0 produces an equal list, and the loop stops.
                    List<Object> read = conditionValues(stmt.getCondition());
                    for (TCustomSqlStatement s : stmt.getBodyStatements()) {
                        s.accept(this);
                    }
                    // The condition must be evaluated again after the body, because the while test
                    // reads only the values stored on its nodes.
                    stmt.getCondition().acceptChildren(this);
                    if (read.equals(conditionValues(stmt.getCondition()))) {
                        break;
                    }
                }

                break;
            case 3: // for loop over an integer range
                // Both bounds must evaluate to Integer because of the casts below. The index is
                // defined in the loop scope, starting at the lower bound.
                stmt.getLower_bound().acceptChildren(this);
                stmt.getUpper_bound().acceptChildren(this);

                TBaseType.log("Lower bound: " + stmt.getLower_bound().getEvalValue().toString(), 128);
                TBaseType.log("Upper bound: " + stmt.getUpper_bound().getEvalValue().toString(), 128);
                loopScope.defineVariable(stmt.getIndexName().toString(),
                        new TTypeName(EDataType.integer_t),
                        stmt.getLower_bound().getEvalValue());
                // The range includes both bounds: 1 to 3 runs the body three times with k = 1, 2,
                // 3. A lower bound above the upper bound runs it zero times.
                for (int k = (Integer) stmt.getLower_bound().getEvalValue(); k <= (Integer) stmt.getUpper_bound().getEvalValue(); k++) {
                    // The index is reset before every pass, so an assignment to it in the body is
                    // overwritten on the next pass.
                    loopScope.setVariableValue(stmt.getIndexName().toString(), k);
                    for (TCustomSqlStatement s : stmt.getBodyStatements()) {
                        s.accept(this);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void postVisit(TLoopStmt stmt) {
        // Pops the scope pushed in preVisit(TLoopStmt).
        scopeStack.pop();
    }

    /** The values of the condition and of each expression inside it, as last evaluated. */
    private static List<Object> conditionValues(TExpression condition) {
        // A separate visitor only reads the values already stored, so collecting them does not
        // evaluate the condition again or resolve any names.
        final List<Object> values = new ArrayList<Object>();
        condition.acceptChildren(new TParseTreeVisitor() {
            public void postVisit(TExpression node) {
                values.add(node.getEvalValue());
            }
        });
        return values;
    }

    public void preVisit(TPlsqlCreateProcedure stmt) {
        // Defining a procedure only registers it; its body runs later, when
        // postVisit(TFunctionCall) calls it.
        doVisitStoredProcedure(stmt);
    }

    public void preVisit(TCreateFunctionStmt stmt) {
        // Registers the function in the current scope; its body runs only when it is called.
        doVisitStoredProcedure(stmt);
    }

    public void preVisit(TCreateProcedureStmt stmt) {
        // Registers the procedure in the current scope; its body runs only when it is called.
        doVisitStoredProcedure(stmt);
    }

    void doVisitStoredProcedure(TStoredProcedureSqlStatement stmt) {
        // Builds the parameter classes from the declared SQL types and registers the routine under
        // its name's text, with a void return type. The statement is stored as the context so that
        // a later call can find its parameters and body.
        TScope currentScope = scopeStack.peek();

        Class[] parametersType;
        if (stmt.getParameterDeclarations() == null) {
            parametersType = new Class[0];
        } else {
            parametersType = new Class[stmt.getParameterDeclarations().size()];
            int i = 0;
            for (TParameterDeclaration d : stmt.getParameterDeclarations()) {
                parametersType[i] = TVariable.mapGSPDatatypeToJava(stmt.getParameterDeclarations().getParameterDeclarationItem(i).getDataType());
                i++;
            }

        }
        TFunction procedure = new TFunction(stmt.getStoredProcedureName().toString(),
                parametersType, void.class, currentScope, stmt);
        currentScope.addSymbol(procedure);
    }

    public void preVisit(TPlsqlCreateFunction stmt) {
        // Registers a PL/SQL function in the same way as doVisitStoredProcedure, but with its
        // declared return type mapped to a Java class.
        TScope currentScope = scopeStack.peek();

        Class[] parametersType;
        if (stmt.getParameterDeclarations() == null) {
            parametersType = new Class[0];
        } else {
            parametersType = new Class[stmt.getParameterDeclarations().size()];
            int i = 0;
            for (TParameterDeclaration d : stmt.getParameterDeclarations()) {
                parametersType[i] = TVariable.mapGSPDatatypeToJava(stmt.getParameterDeclarations().getParameterDeclarationItem(i).getDataType());
                i++;
            }

        }
        Class<?> returnType = TVariable.mapGSPDatatypeToJava(stmt.getReturnDataType());
        TFunction createFunction = new TFunction(stmt.getFunctionName().toString(), parametersType, returnType, currentScope, stmt);
        currentScope.addSymbol(createFunction);
    }

    public void preVisit(TReturnStmt stmt) {
        // The RETURN expression is evaluated here; postVisit(TFunctionCall) reads its value after
        // the routine body has been visited.
        if (stmt.getExpression() != null) {
            stmt.getExpression().acceptChildren(this);
        }
    }

    public void preVisit(TSelectSqlStatement stmt) {
        // Evaluates each select-list expression, so column references become 0 and variables or
        // functions get their values.
        for (TResultColumn r : stmt.getResultColumnList()) {
            TExpression e = r.getExpr();
            e.acceptChildren(this);
        }
    }

    public void postVisit(TSelectSqlStatement stmt) {
        // Logs each result column's value as text, so every column expression must have a non-null
        // value at this point.
        for (TResultColumn r : stmt.getResultColumnList()) {
            TExpression e = r.getExpr();
            TBaseType.log(e.getEvalValue().toString(), 128);
        }
    }
}

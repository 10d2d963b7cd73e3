/*
 * Turns a parsed SET statement node into a statement object that keeps only the parts its set type
 * calls for. doParseStatement reads the type code from a TMssqlSetSqlNode, or uses 3 for a stub
 * node. It then copies and parses the matching parts: a variable and expression, a variable and
 * subquery, an XML method call, or an expression list. For the variable-and-expression form, it
 * also finds the variable in the frame stack and stores the expression text on it.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.compiler.TFrame;
import evriro.gsqlparser.compiler.TSymbolTableManager;
import evriro.gsqlparser.compiler.TVariable;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TFunctionCall;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mssql.TMssqlSetSqlNode;
import evriro.gsqlparser.nodes.mssql.TMssqlStmtStubSqlNode;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

import java.util.Stack;

public class TMssqlSet extends TCustomSqlStatement {
  public TMssqlSet(EDbVendor dbvendor) {
    super(dbvendor);
    sqlstatementtype = ESqlStatementType.sstmssqlset;
  }

  void buildsql() {

  }

  void clear() {

  }

  String getasprettytext() {
    return "";
  }

  void iterate(TVisitorAbs pvisitor) {

  }


  private TObjectName varName = null;
  private TExpression varExpr = null;

  public TExpressionList getVariable_expr_list() {
    return variable_expr_list;
  }

  private TExpressionList variable_expr_list = null;

  public TExpression getVarExpr() {
    return varExpr;
  }

  public TObjectName getVarName() {
    return varName;
  }

  public TFunctionCall getXmlMethod() {
    return xmlMethod;
  }

  private TFunctionCall xmlMethod = null;

  public TSelectSqlStatement getSubquery() {
    return subquery;
  }

  private TSelectSqlStatement subquery = null;
  /**
   * The type code is 0 until doParseStatement runs and 3 for a stub root; codes 1, 2, 4 and 5 each
   * fill different fields.
   */
  private int setType = 0;

  public int getSetType() {
    return setType;
  }

  /**
   * Returns -1 when rootNode is null, having read nothing, and 0 otherwise. Fields that do not
   * match the set type keep their earlier values.
   */
  public int doParseStatement(TCustomSqlStatement psql) {
    if (rootNode == null) {
      return -1;
    }

    TMssqlSetSqlNode node = null;
    TMssqlStmtStubSqlNode stubNode = null;
    if (rootNode instanceof TMssqlSetSqlNode) {
      node = (TMssqlSetSqlNode) rootNode;
    } else if (rootNode instanceof TMssqlStmtStubSqlNode) {
      stubNode = (TMssqlStmtStubSqlNode) rootNode;
    }

    super.doParseStatement(psql);

    if (node != null) {
      setType = node.getSetType();
    } else {
      // A stub root has no set parts, so type 3 keeps the switch from calling accessors on the
      // null node.
      setType = 3;
    }

    switch (setType) {
      case 1:
        varName = node.getVarName();
        varExpr = node.getVarExpr();
        varExpr.doParse(this, ESqlClause.setVariable);

        // The variable is looked up in the enclosing statement's frame stack if there is one, else
        // in the parser's. With neither, the lookup is skipped.
        Stack<TFrame> frameStack = null;
        if (psql != null) {
          frameStack = psql.getFrameStack();
        } else if (getGsqlparser() != null) {
          frameStack = getGsqlparser().getFrameStack();
        }

        if ((frameStack != null) && (varName != null)) {

          // The expression is evaluated against the frames before the lookup. For SET @n = 1 + 2,
          // a symbol found under @n is given the plain text of 1 + 2.
          varExpr.evaluate(frameStack, psql);
          TVariable symbolVariable =
              TSymbolTableManager.searchSymbolVariable(frameStack, varName.toString());

          if (symbolVariable != null) symbolVariable.setVariableStr(varExpr.getPlainText());

        }

        break;
      case 2:
        varName = node.getVarName();
        // The subquery gets its own select statement built on the node's subquery and parsed with
        // this SET as its parent.
        subquery = new TSelectSqlStatement(dbvendor);
        subquery.rootNode = node.getSubquery();
        subquery.doParseStatement(this);
        break;
      case 3:
        break;
      case 4:
        xmlMethod = node.getXmlMethod();
        xmlMethod.doParse(this, ESqlClause.unknown);
        break;
      case 5:
        variable_expr_list = node.getVariable_expr_list();
        variable_expr_list.doParse(this, ESqlClause.setVariable);
        break;
    }

    return 0;
  }

  /**
   * accept and acceptChildren only pre- and post-visit this statement; its variable, expressions,
   * subquery and XML method are not walked.
   */
  public void accept(TParseTreeVisitor v) {
    v.preVisit(this);
    v.postVisit(this);
  }

  public void acceptChildren(TParseTreeVisitor v) {
    v.preVisit(this);
    v.postVisit(this);
  }

  public void setVarName(TObjectName varName) {
    this.varName = varName;
  }

  public void setVarExpr(TExpression varExpr) {
    this.varExpr = varExpr;
  }

  public void setVariable_expr_list(TExpressionList variable_expr_list) {
    this.variable_expr_list = variable_expr_list;
  }

  public void setXmlMethod(TFunctionCall xmlMethod) {
    this.xmlMethod = xmlMethod;
  }

  public void setSubquery(TSelectSqlStatement subquery) {
    this.subquery = subquery;
  }

  public void setSetType(int setType) {
    this.setType = setType;
  }
}

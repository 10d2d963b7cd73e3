/*
 * Keeps the error code, message and state expressions of a THROW statement, copied from a
 * TMssqlThrowSqlNode after base parsing. The expressions are stored but are neither parsed further
 * nor walked by visitors.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mssql.TMssqlThrowSqlNode;

public class TMssqlThrow extends TCustomSqlStatement {
  /**
   * Null until doParseStatement or the setters run; whatever the node returns for each part is
   * stored as given.
   */
  private TExpression errorCode;
  private TExpression errorMessage;
  private TExpression errorState;

  public TExpression getErrorCode() {
    return errorCode;
  }

  public TExpression getErrorMessage() {
    return errorMessage;
  }

  public TExpression getErrorState() {
    return errorState;
  }

  public TMssqlThrow(EDbVendor dbvendor) {
    super(dbvendor);
    sqlstatementtype = ESqlStatementType.sstmssqlthrow;
  }

  public int doParseStatement(TCustomSqlStatement psql) {
    if (rootNode == null) {
      return -1;
    }
    // The cast comes before base parsing, so a root node of another type raises ClassCastException
    // before the base parsing runs or any field changes.
    TMssqlThrowSqlNode node = (TMssqlThrowSqlNode) rootNode;

    super.doParseStatement(psql);

    errorCode = node.getErrorCode();
    errorMessage = node.getErrorMessage();
    errorState = node.getErrorState();

    return 0;
  }

  public void accept(TParseTreeVisitor v) {
    v.preVisit(this);
    v.postVisit(this);
  }

  public void acceptChildren(TParseTreeVisitor v) {
    v.preVisit(this);
    v.postVisit(this);
  }

  public void setErrorCode(TExpression errorCode) {
    this.errorCode = errorCode;
  }

  public void setErrorMessage(TExpression errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void setErrorState(TExpression errorState) {
    this.errorState = errorState;
  }
}

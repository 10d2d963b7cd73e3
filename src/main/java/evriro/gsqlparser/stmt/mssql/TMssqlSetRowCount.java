/*
 * Holds the row-count expression of a SET ROWCOUNT statement, read from a TSetRowCountSqlNode
 * after base parsing. Unlike accept, acceptChildren also walks that expression between the pre-
 * and post-visit.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mssql.TSetRowCountSqlNode;

public class TMssqlSetRowCount extends TCustomSqlStatement {
  private TExpression numberExpr;

  public TExpression getNumberExpr() {
    return numberExpr;
  }

  public TMssqlSetRowCount(EDbVendor dbvendor) {
    super(dbvendor);
    sqlstatementtype = ESqlStatementType.sstmssqlsetrowcount;
  }

  /**
   * Returns -1 for a missing root node; otherwise the root must be a TSetRowCountSqlNode or the
   * cast fails.
   */
  public int doParseStatement(TCustomSqlStatement psql) {
    if (rootNode == null) {
      return -1;
    }
    super.doParseStatement(psql);
    numberExpr = ((TSetRowCountSqlNode) rootNode).getRowNumber();

    return 0;
  }

  public void accept(TParseTreeVisitor v) {
    v.preVisit(this);
    v.postVisit(this);
  }

  /**
   * numberExpr must be set, by doParseStatement or setNumberExpr, before this is called.
   */
  public void acceptChildren(TParseTreeVisitor v) {
    v.preVisit(this);
    numberExpr.accept(v);

    v.postVisit(this);
  }

  public void setNumberExpr(TExpression numberExpr) {
    this.numberExpr = numberExpr;
  }
}

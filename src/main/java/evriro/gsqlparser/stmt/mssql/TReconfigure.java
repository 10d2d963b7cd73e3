/*
 * Handles a RECONFIGURE statement, which has no parts to copy. doParseStatement returns -1 for a
 * missing root node; otherwise it runs base parsing and returns 0. Visitors see only the statement
 * itself.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TReconfigure extends TCustomSqlStatement {
  public TReconfigure(EDbVendor dbvendor) {
    super(dbvendor);
    sqlstatementtype = ESqlStatementType.sstmssqlreconfigure;
  }

  public int doParseStatement(TCustomSqlStatement psql) {
    if (rootNode == null) {
      return -1;
    }
    super.doParseStatement(psql);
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
}

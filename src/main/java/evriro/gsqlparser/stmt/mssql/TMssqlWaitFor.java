/*
 * Gives a WAITFOR statement its type code and visitor hooks. doparsestatement returns 0 without
 * reading a root node, and both visitor methods pre- and post-visit this statement only, so
 * nothing inside it is walked.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMssqlWaitFor extends TCustomSqlStatement {
  public TMssqlWaitFor(EDbVendor dbvendor) {
    super(dbvendor);
    sqlstatementtype = ESqlStatementType.sstmssqlwaitfor;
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

  int doparsestatement(TCustomSqlStatement psql) {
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

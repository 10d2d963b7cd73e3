/*
 * Represents a statement that is kept whole: parsing only checks for a root node and runs the base
 * parsing, and visitors see this statement alone.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TMssqlStmtStub extends TCustomSqlStatement {

  /**
   * This field is separate from the inherited sqlstatementtype, which the constructor sets to
   * sstmssqlstmtstub. Only the setter fills it; doParseStatement leaves it as is.
   */
  private ESqlStatementType sqlStatementType;

  public TMssqlStmtStub(EDbVendor dbvendor) {
    super(dbvendor);
    sqlstatementtype = ESqlStatementType.sstmssqlstmtstub;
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

  public void setSqlStatementType(ESqlStatementType sqlStatementType) {
    this.sqlStatementType = sqlStatementType;
  }

  public ESqlStatementType getSqlStatementType() {
    return sqlStatementType;
  }
}

/*
 * Records the destination column name and text pointer of an UPDATETEXT statement from a
 * TMssqlUpdateTextSqlNode. Both fields are read after base parsing and are not walked by visitors,
 * and the other helper methods are empty.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.mssql.TMssqlUpdateTextSqlNode;

public class TMssqlUpdateText extends TCustomSqlStatement {
  public TMssqlUpdateText(EDbVendor dbvendor) {
    super(dbvendor);
    sqlstatementtype = ESqlStatementType.sstmssqlupdatetext;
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

  /**
   * Null until doParseStatement or setDestColumnName runs.
   */
  private TObjectName destColumnName = null;

  public TObjectName getDestColumnName() {
    return destColumnName;
  }

  public TObjectName getDestTextPtr() {
    return destTextPtr;
  }

  private TObjectName destTextPtr = null;

  public int doParseStatement(TCustomSqlStatement psql) {
    if (rootNode == null) {
      return -1;
    }
    // The cast comes before base parsing, so a root of another type fails with ClassCastException
    // before the base work runs.
    TMssqlUpdateTextSqlNode updateTextSqlNode = (TMssqlUpdateTextSqlNode) rootNode;
    super.doParseStatement(psql);

    destColumnName = updateTextSqlNode.getDestColumnName();
    destTextPtr = updateTextSqlNode.getDestTextPtr();

    return 0;
  }

  /**
   * accept and acceptChildren only call preVisit and postVisit on this statement.
   */
  public void accept(TParseTreeVisitor v) {
    v.preVisit(this);
    v.postVisit(this);
  }

  public void acceptChildren(TParseTreeVisitor v) {
    v.preVisit(this);
    v.postVisit(this);
  }

  public void setDestColumnName(TObjectName destColumnName) {
    this.destColumnName = destColumnName;
  }

  public void setDestTextPtr(TObjectName destTextPtr) {
    this.destTextPtr = destTextPtr;
  }
}

/*
 * Tags a statement with the WITH AS type code and nothing more: its helper methods are empty, and
 * doparsestatement returns 0 without reading anything.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;

public class TMssqlWithas extends TCustomSqlStatement {
  public TMssqlWithas(EDbVendor dbvendor) {
    super(dbvendor);
    sqlstatementtype = ESqlStatementType.sstmssqlwithas;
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
}

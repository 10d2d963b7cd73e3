/*
 * Marks a statement as update-statistics by its type code. Every other method, including
 * doparsestatement, does nothing beyond returning an empty string or 0.
 */
package evriro.gsqlparser.stmt.mssql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;

public class TMssqlUpdateStatistics extends TCustomSqlStatement {
  public TMssqlUpdateStatistics(EDbVendor dbvendor) {
    super(dbvendor);
    sqlstatementtype = ESqlStatementType.sstmssqlupdatestatistics;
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

  protected int doparsestatement(TCustomSqlStatement psql) {
    return 0;
  }
}

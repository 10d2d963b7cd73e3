/*
 * Tags INFER KEYSPACE with its statement type, set after the base constructor so the subclass
 * value is the one kept.
 */
package evriro.gsqlparser.stmt.couchbase;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Couchbase INFER KEYSPACE statement.
 */
public class TInferKeyspaceStmt extends TCustomSqlStatement {

    public TInferKeyspaceStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinferkeyspace;
    }
}

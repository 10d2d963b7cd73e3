/*
 * Models a Teradata BEGIN TRANSACTION statement; the vendor is passed upward, then the type
 * becomes sstteradatabegintransaction for type-based dispatch.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata BEGIN TRANSACTION statement.
 */
public class TTeradataBeginTransaction extends TCustomSqlStatement {

    public TTeradataBeginTransaction(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstteradatabegintransaction;
    }
}

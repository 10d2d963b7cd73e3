/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstendtran.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * END TRAN statement.
 */
public class TEndTran extends TCustomSqlStatement {

    public TEndTran(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstendtran;
    }
}

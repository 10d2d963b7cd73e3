/*
 * Statement class that adds no parsing or visiting of its own: its constructor passes the vendor
 * up and sets the type sstdroptrigger.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP TRIGGER statement.
 */
public class TDropTriggerSqlStatement extends TCustomSqlStatement {

    public TDropTriggerSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdroptrigger;
    }
}

/*
 * Marks a generic statement node with the Informix execute immediate type at construction and adds
 * no parsing of its own.
 */
package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Informix EXECUTE IMMEDIATE statement.
 */
public class TInformixExecuteImmediate extends TCustomSqlStatement {

    public TInformixExecuteImmediate(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinformixexecuteimmediate;
    }
}

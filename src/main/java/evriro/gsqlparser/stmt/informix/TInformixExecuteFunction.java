/*
 * Marks a generic statement node with the Informix execute function type at construction and adds
 * no parsing of its own.
 */
package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Informix EXECUTE FUNCTION statement.
 */
public class TInformixExecuteFunction extends TCustomSqlStatement {

    public TInformixExecuteFunction(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinformixexecutefunction;
    }
}

/*
 * Marks a generic statement node with the Informix execute procedure type at construction and adds
 * no parsing of its own.
 */
package evriro.gsqlparser.stmt.informix;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Informix EXECUTE PROCEDURE statement.
 */
public class TInformixExecuteProcedure extends TCustomSqlStatement {

    /**
     * Assigned after super(dbvendor) returns, so this type is the one the statement keeps.
     */
    public TInformixExecuteProcedure(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstinformixexecuteprocedure;
    }
}

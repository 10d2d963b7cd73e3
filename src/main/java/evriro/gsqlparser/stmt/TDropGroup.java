/*
 * Statement class that adds no parsing or visiting: its constructor passes the vendor up and sets
 * the type sstdropgroup.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * DROP GROUP statement.
 */
public class TDropGroup extends TCustomSqlStatement {

    public TDropGroup(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstdropgroup;
    }
}

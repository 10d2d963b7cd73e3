/*
 * Tags a USE DATABASE with its statement type, assigned after super() so the base constructor
 * cannot overwrite it.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * USE DATABASE statement.
 */
public class TUseDatabase extends TCustomSqlStatement {

    public TUseDatabase(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstusedatabase;
    }
}

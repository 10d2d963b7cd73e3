/*
 * Sets the Hive drop database statement type on a generic statement node and relies on the base
 * class otherwise.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hive DROP DATABASE statement.
 */
public class THiveDropDatabase extends TCustomSqlStatement {

    public THiveDropDatabase(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthivedropdatabase;
    }
}

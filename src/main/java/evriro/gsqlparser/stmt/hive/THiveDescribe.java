/*
 * Sets the Hive describe statement type on a generic statement node and relies on the base class
 * otherwise.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hive DESCRIBE statement.
 */
public class THiveDescribe extends TCustomSqlStatement {

    public THiveDescribe(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthivedescribe;
    }
}

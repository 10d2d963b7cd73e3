/*
 * Uses the shared sstExplain type rather than a Hive-specific one, so generic EXPLAIN handling
 * also covers this node.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hive EXPLAIN statement.
 */
public class THiveExplain extends TCustomSqlStatement {

    public THiveExplain(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstExplain;
    }
}

/*
 * Sets the Hive export table statement type on a generic statement node and relies on the base
 * class otherwise.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Hive EXPORT TABLE statement.
 */
public class THiveExportTable extends TCustomSqlStatement {

    public THiveExportTable(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthiveexporttable;
    }
}

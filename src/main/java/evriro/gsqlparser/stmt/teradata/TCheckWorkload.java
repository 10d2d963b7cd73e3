/*
 * Models a Teradata CHECK WORKLOAD statement; the constructor forwards the vendor, then marks the
 * object with sstcheckworkload.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata CHECK WORKLOAD statement.
 */
public class TCheckWorkload extends TCustomSqlStatement {

    public TCheckWorkload(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcheckworkload;
    }
}

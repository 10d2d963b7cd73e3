/*
 * Tags ALTER WORKLOAD CLASS with its statement type, distinct from the one set for ALTER WORKLOAD
 * MAPPING.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA ALTER WORKLOAD CLASS statement.
 */
public class TAlterWorkloadClassStmt extends TCustomSqlStatement {

    public TAlterWorkloadClassStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterworkloadclass;
    }
}

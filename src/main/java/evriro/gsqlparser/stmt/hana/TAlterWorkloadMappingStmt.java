/*
 * Tags ALTER WORKLOAD MAPPING with its statement type; the constructor is its sole member,
 * forwarding the vendor to the base.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA ALTER WORKLOAD MAPPING statement.
 */
public class TAlterWorkloadMappingStmt extends TCustomSqlStatement {

    public TAlterWorkloadMappingStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstalterworkloadmapping;
    }
}

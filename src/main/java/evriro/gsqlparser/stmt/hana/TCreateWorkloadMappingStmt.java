/*
 * Sets the CREATE WORKLOAD MAPPING statement type on a generic statement node at construction and
 * adds nothing else.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE WORKLOAD MAPPING statement.
 */
public class TCreateWorkloadMappingStmt extends TCustomSqlStatement {

    public TCreateWorkloadMappingStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateworkloadmapping;
    }
}

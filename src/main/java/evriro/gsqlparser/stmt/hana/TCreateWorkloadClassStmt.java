/*
 * Sets the CREATE WORKLOAD CLASS statement type on a generic statement node at construction and
 * adds nothing else.
 */
package evriro.gsqlparser.stmt.hana;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * HANA CREATE WORKLOAD CLASS statement.
 */
public class TCreateWorkloadClassStmt extends TCustomSqlStatement {

    public TCreateWorkloadClassStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreateworkloadclass;
    }
}

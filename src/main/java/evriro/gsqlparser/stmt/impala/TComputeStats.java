/*
 * Marks a generic statement node with the compute stats type at construction and otherwise behaves
 * as the base class.
 */
package evriro.gsqlparser.stmt.impala;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Impala COMPUTE STATS statement.
 */
public class TComputeStats extends TCustomSqlStatement {

    public TComputeStats(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcomputestats;
    }
}

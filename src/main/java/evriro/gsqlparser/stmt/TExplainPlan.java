/*
 * Statement class with no parsing of its own: the constructor hands the vendor to the superclass
 * and sets the type sstExplain.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * EXPLAIN PLAN statement.
 */
public class TExplainPlan extends TCustomSqlStatement {

    public TExplainPlan(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstExplain;
    }
}

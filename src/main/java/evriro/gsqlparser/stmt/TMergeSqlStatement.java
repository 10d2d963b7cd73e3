package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TTable;

/**
 * MERGE statement.
 */
public class TMergeSqlStatement extends TCustomSqlStatement {

    private TTable usingTable = null;

    public TMergeSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstmerge;
    }

    /**
     * Source table or subquery named in the USING clause.
     */
    public TTable getUsingTable() {
        return usingTable;
    }
}

package evriro.gsqlparser.stmt.db2;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * DB2 statement that is kept as tokens only, without a detailed parse tree.
 */
public class TDb2StmtStub extends TCustomDb2Stmt {

    public TDb2StmtStub(EDbVendor dbvendor) {
        super(dbvendor);
        // Assigned after super(), so this type replaces the type the base set.
        sqlstatementtype = ESqlStatementType.sstdb2stmtstub;
    }
}

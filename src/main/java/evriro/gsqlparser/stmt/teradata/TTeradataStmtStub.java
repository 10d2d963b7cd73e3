package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * Teradata statement that is kept as tokens only, without a detailed parse tree.
 */
public class TTeradataStmtStub extends TCustomSqlStatement {

    public TTeradataStmtStub(EDbVendor dbvendor) {
        super(dbvendor);
        // Its own type marks statements that have no detailed tree; there is no parsing override.
        sqlstatementtype = ESqlStatementType.sstteradatastmtstub;
    }
}

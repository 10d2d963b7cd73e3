package evriro.gsqlparser.stmt.mysql;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;

/**
 * MySQL statement that is kept as tokens only, without a detailed parse tree.
 */
public class TMySQLStmtStub extends TCustomMySQLStmt {

    public TMySQLStmtStub(EDbVendor dbvendor) {
        super(dbvendor);
        // Marks a statement that has only tokens, so callers should not expect a parse tree from
        // it.
        sqlstatementtype = ESqlStatementType.sstmysqlstmtstub;
    }
}

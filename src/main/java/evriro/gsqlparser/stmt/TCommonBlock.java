package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Anonymous block (BEGIN ... END) with declarations, body statements and an optional exception
 * clause. It has no name, so getStoredProcedureName() stays null.
 */
public class TCommonBlock extends TCommonStoredProcedureSqlStatement {

    public TCommonBlock(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sst_plsql_block;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

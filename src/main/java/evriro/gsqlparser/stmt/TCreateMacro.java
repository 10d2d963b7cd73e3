package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TStatementListSqlNode;

/**
 * CREATE MACRO statement.
 */
public class TCreateMacro extends TCustomSqlStatement {

    public TCreateMacro(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstcreatemacro;
    }

    /** The root is a TDummy whose node2 holds the body statements; parsed, they are this macro's statements. */
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        // Shared setup runs first. Then the body in node2 is parsed with this macro as its parent,
        // which throws ClassCastException when the root is not a TDummy.
        super.doParseStatement(psql);
        ((TStatementListSqlNode) ((TDummy) rootNode).node2).doParse(this, ESqlClause.unknown);
        return 0;
    }
}

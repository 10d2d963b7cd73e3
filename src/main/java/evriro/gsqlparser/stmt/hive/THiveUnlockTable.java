/*
 * Represents a Hive unlock-table statement that keeps no fields of its own. Parsing runs only the
 * inherited step, and visitors see just the statement.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class THiveUnlockTable extends TCustomSqlStatement {

    public THiveUnlockTable(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthiveUnlockTable;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 when there is no parse tree. Otherwise the inherited step's result is ignored
        // and 0 is returned.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        return 0;
    }


    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}

/*
 * Represents a Hive statement that switches databases, and it keeps only the target database name
 * from the parsed node.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.hive.THiveSwitchDBSqlNode;

public class THiveSwitchDatabase extends TCustomSqlStatement {

    public THiveSwitchDatabase(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthiveSwitchDatabase;
    }

    private TObjectName dbName;

    public TObjectName getDbName() {
        return dbName;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 when there is no parse tree, so dbName stays null unless setDbName supplies
        // it.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        THiveSwitchDBSqlNode node = (THiveSwitchDBSqlNode) rootNode;
        dbName = node.getDbName();
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        // dbName is not visited as a child, so read it through getDbName.
        v.preVisit(this);
        v.postVisit(this);
    }

    public void setDbName(TObjectName dbName) {
        this.dbName = dbName;
    }
}

/*
 * Wraps a statement run under Vertica PROFILE. doParseStatement picks a concrete statement class
 * from the node type of rootNode, gives that statement the same rootNode and parses it with this
 * as parent, so the wrapper and the inner statement share one parse node. acceptChildren forwards
 * the visitor to the inner statement between its own pre- and post-visit, while accept visits only
 * the wrapper.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.TCreateIndexSqlStatement;
import evriro.gsqlparser.stmt.TCreateTableSqlStatement;
import evriro.gsqlparser.stmt.TDeleteSqlStatement;
import evriro.gsqlparser.stmt.TInsertSqlStatement;
import evriro.gsqlparser.stmt.TSelectSqlStatement;
import evriro.gsqlparser.stmt.TUpdateSqlStatement;

/**
 * [PROFILE] [ LOCAL ] [ TABLES (empty) ]
 * {
 *     <SELECT Statement>
 *   | <DELETE Statement>
 *   | <UPDATE Statement>
 *   | <INSERT Statement>
 *   | <CREATE TABLE Statement>
 *   | <CREATE TABLE newtable AS SELECT Statement>
 * }
 */
public class TProfileStmt extends TCustomSqlStatement {

    /**
     * Holds the inner statement, built during doParseStatement or supplied through setStatement;
     * acceptChildren dereferences it, so it must be set before that call.
     */
    private TCustomSqlStatement statement;

    public TCustomSqlStatement getStatement() {
        return statement;
    }

    public TProfileStmt(EDbVendor dbvendor) {
        super(dbvendor);

        sqlstatementtype = ESqlStatementType.sstProfile;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);

        // pick the wrapped statement by the node type of the profiled statement
        switch (rootNode.getNodeType()) {
            case 100:
                statement = new TSelectSqlStatement(dbvendor);
                break;
            case 101:
                statement = new TDeleteSqlStatement(dbvendor);
                break;
            case 102:
                statement = new TUpdateSqlStatement(dbvendor);
                break;
            case 103:
                statement = new TInsertSqlStatement(dbvendor);
                break;
            case 104:
                statement = new TCreateTableSqlStatement(dbvendor);
                break;
            case 116:
                statement = new TCreateIndexSqlStatement(dbvendor);
                break;
            default:
                break;
        }

        // The inner statement reuses the wrapper's rootNode rather than a child node, so its own
        // doParseStatement reads the whole profiled statement; the node type matched above only
        // decides which class does that reading.
        statement.rootNode = rootNode;
        statement.doParseStatement(this);

        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        statement.accept(v);
        v.postVisit(this);
    }

    public void setStatement(TCustomSqlStatement statement) {
        this.statement = statement;
    }
}

/*
 * Wraps a delete, insert or update parse node and, when parsed, builds the matching statement
 * object and parses it inside the enclosing statement.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.stmt.TDeleteSqlStatement;
import evriro.gsqlparser.stmt.TInsertSqlStatement;
import evriro.gsqlparser.stmt.TUpdateSqlStatement;

public class TDataChangeTable extends TParseTreeNode {
    private TParseTreeNode sqlNode = null;
    private TCustomSqlStatement stmt = null;

    public TDataChangeTable() {
    }

    public TCustomSqlStatement getStmt() {
        return stmt;
    }

    public void init(Object node){
        sqlNode = (TParseTreeNode)node;
    }

    /**
     * Picks the statement class by the runtime type of the node given to init, and gives it the
     * outer statement's vendor. Any other node type leaves stmt as it was. A non-null stmt gets
     * the wrapped node as its root before it is parsed against psql.
     */
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation){
        if (sqlNode instanceof TDeleteSqlNode){
            stmt = new TDeleteSqlStatement(psql.dbvendor);
        }else if (sqlNode instanceof TInsertSqlNode) {
            stmt = new TInsertSqlStatement(psql.dbvendor);
        }else if (sqlNode instanceof  TUpdateSqlNode){
            stmt = new TUpdateSqlStatement(psql.dbvendor);
        }
        if (stmt != null) {
            stmt.rootNode = sqlNode;
            stmt.doParseStatement(psql);
        }
    }

    public void setStmt(TCustomSqlStatement stmt) {
        this.stmt = stmt;
    }
}

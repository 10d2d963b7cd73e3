/*
 * Holds the table and column that identify the access policy being dropped. doParseStatement reads
 * them from node1 and node2 of the TDummy root, and both getters return null until that parse
 * succeeds.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

// DropAccessPolicy ::= <DROP> <ACCESS POLICY> <ON> Table <FOR> Column
public class TDropAccessPolicy extends TCustomSqlStatement {
    private TObjectName tableName;
    private TObjectName columnName;

    public TObjectName getColumnName() {
        return columnName;
    }

    public TDropAccessPolicy(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstDropAccessPolicy;
    }

    public TObjectName getTableName() {
        return tableName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 before the base parse when there is no root node, so neither name is set.
        if (rootNode == null) {
            return -1;
        }

        super.doParseStatement(psql);
        TDummy node = (TDummy) rootNode;
        tableName = (TObjectName) node.node1;
        // The column is read from the second slot, matching the FOR Column part that follows ON
        // Table in the grammar note above.
        columnName = (TObjectName) node.node2;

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
        v.postVisit(this);
    }
}

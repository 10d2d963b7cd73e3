/*
 * Represents a Hive show-grant statement. It copies the principal, table name, table token,
 * partition clause and column list from the parsed show-grant node. Unlike in the revoke
 * statement, the table is kept as a plain name and is not resolved through analyzeFromTable.
 * Visitors see only the statement node.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TPartitionExtensionClause;
import evriro.gsqlparser.nodes.hive.THivePrincipalName;
import evriro.gsqlparser.nodes.hive.THiveShowGrantSqlNode;

public class THiveShowGrant extends TCustomSqlStatement {

    public THiveShowGrant(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthiveShowGrants;
    }

    private THivePrincipalName principalName;
    private TObjectName tableName;
    /**
     * Has a getter but no setter, so only doParseStatement assigns it.
     */
    private TSourceToken tableToken;
    private TPartitionExtensionClause partitionSpec;
    private TObjectNameList columns;

    public THivePrincipalName getPrincipalName() {
        return principalName;
    }

    public TObjectName getTableName() {
        return tableName;
    }

    public TSourceToken getTableToken() {
        return tableToken;
    }

    public TPartitionExtensionClause getPartitionSpec() {
        return partitionSpec;
    }

    public TObjectNameList getColumns() {
        return columns;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 when there is no parse tree. Otherwise all five fields are overwritten from
        // the node, including any values set earlier through setters.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        THiveShowGrantSqlNode node = (THiveShowGrantSqlNode) rootNode;
        this.principalName = node.getPrincipalName();
        this.tableName = node.getTableName();
        this.tableToken = node.getTableToken();
        this.partitionSpec = node.getPartitionSpec();
        this.columns = node.getColumns();
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        // Neither the column list nor the partition clause is walked, so visitors needing them
        // must use the getters.
        v.preVisit(this);
        v.postVisit(this);
    }

    public void setPrincipalName(THivePrincipalName principalName) {
        this.principalName = principalName;
    }

    public void setTableName(TObjectName tableName) {
        this.tableName = tableName;
    }

    public void setPartitionSpec(TPartitionExtensionClause partitionSpec) {
        this.partitionSpec = partitionSpec;
    }

    public void setColumns(TObjectNameList columns) {
        this.columns = columns;
    }
}

/*
 * Parse-tree node holding the parts of a show-grant request: the principal, an optional table
 * token and table name, a partition spec and a column list. Its init overloads chain from one to
 * four to five arguments, each calling the shorter one first and then filling the next fields, so
 * trailing parts that are never passed stay null.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TPartitionExtensionClause;

public class THiveShowGrantSqlNode extends TParseTreeNode {

    private THivePrincipalName principalName;
    private TObjectName tableName;
    private TSourceToken tableToken;
    private TPartitionExtensionClause partitionSpec;
    private TObjectNameList columns;

    public void init(Object principalName){
        this.principalName = (THivePrincipalName)principalName;
    }
    /**
     * tableToken and tableName are stored side by side from separate arguments; wrong argument
     * types throw ClassCastException.
     */
    public void init(Object principalName,Object tableToken,Object tableName, Object partitionSpec){
        this.init(principalName);
        this.tableToken = (TSourceToken)tableToken;
        this.tableName = (TObjectName)tableName;
        this.partitionSpec = (TPartitionExtensionClause)partitionSpec;
    }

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

    public void init( Object principalName,Object tableToken,Object tableName, Object partitionSpec,Object columns){
        this.init(principalName,tableToken,tableName,partitionSpec);
        this.columns = (TObjectNameList)columns;
    }



}

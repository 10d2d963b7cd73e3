/*
 * Parse-tree node for the Hive SHOW statement family, where one showType value decides how the
 * positional init arguments map onto fields. The two-, three- and four-argument init overloads
 * each call the shorter one first and then place the next argument according to showType, so what
 * a field holds depends on the type. Fields not reached for a given type stay null or false.
 */
package evriro.gsqlparser.nodes.hive;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TPartitionExtensionClause;

public class THiveShowSqlNode extends TParseTreeNode {

    private EHiveShowType showType;
    private TObjectName showIdentifier;
    private TObjectName dbName;
    private TObjectName tableName;
    private TObjectName functionName;
    private TPartitionExtensionClause partitionSpec;
    private TObjectName propertyName;
    private boolean isExtended;
    private THiveDescTablePartition tablePartition;
    private EHiveDescOption showOptions;

    public boolean isExtended() {
        return isExtended;
    }

    public TPartitionExtensionClause getPartitionSpec() {
        return partitionSpec;
    }

    public TObjectName getPropertyName() {
        return propertyName;
    }

    public EHiveDescOption getShowOptions() {
        return showOptions;
    }

    public THiveDescTablePartition getTablePartition() {
        return tablePartition;
    }

    public TObjectName getFunctionName() {
        return functionName;
    }

    public TObjectName getTableName() {
        return tableName;
    }

    public TObjectName getShowIdentifier() {
        return showIdentifier;
    }

    public EHiveShowType getShowType() {
        return showType;
    }

    public TObjectName getDbName() {
        return dbName;
    }

    /**
     * type must be a non-null EHiveShowType, because a switch on a null enum throws
     * NullPointerException. For stLocks and stIndexes, object is only tested for null: non-null
     * marks the lock listing as extended or sets the doFormatted option, and the object itself is
     * not stored.
     */
    public void init (Object type, Object object){
        this.showType = (EHiveShowType)type;
        switch (showType){

            case stColumns: tableName = (TObjectName)object;break;
            case stFunctions: functionName = (TObjectName) object;break;
            case stPartitions: showIdentifier = (TObjectName)object;break;
            case stCreateTable: tableName = (TObjectName) object;break;
            case stTableStatus: showIdentifier = (TObjectName)object;break;
            case stTableProperties: tableName = (TObjectName)object;break;
            case stLocks:{
                isExtended = (object != null?true:false);break;
            }
            case stIndexes:{
                if(object != null){
                    showOptions = EHiveDescOption.doFormatted;
                }
                break;
            }
            // Every other show type stores object as showIdentifier.
            default: showIdentifier = (TObjectName)object; break;
        }
    }

    /**
     * Example: init(stIndexes, x, tbl) sets showOptions to doFormatted because x is non-null, then
     * stores tbl as tableName. Types without their own case here, including stFunctions and
     * stCreateTable, store extra as dbName.
     */
    public void init (Object type, Object object,Object extra){
        init(type,object);
        switch (showType){
            case stColumns: dbName = (TObjectName)extra;break;
            case stPartitions: partitionSpec = (TPartitionExtensionClause) extra;break;
            // For stTableStatus the partition spec comes from extra; object was already
            // stored as showIdentifier.
            case stTableStatus: partitionSpec = (TPartitionExtensionClause)extra;break;
            case stTableProperties: propertyName = (TObjectName)extra;break;
            case stLocks: tablePartition = (THiveDescTablePartition)extra;break;
            case stIndexes: tableName = (TObjectName)extra;break;
            default: dbName = (TObjectName)extra;break;
        }
    }

    /**
     * Only stTableStatus and stIndexes use the fourth argument: for stTableStatus the table name
     * comes last, after showIdentifier and partitionSpec, and for stIndexes the database name
     * does. Other types ignore last.
     */
    public void init (Object type, Object object,Object extra, Object last){
        init(type,object,extra);
        switch (showType){
            case stTableStatus: tableName = (TObjectName)last;break;
            case stIndexes: dbName = (TObjectName)last;break;
            default:break;
        }
    }

}

/*
 * Carries every piece of a CREATE TABLE that a supported dialect can write, from column elements
 * and a source query to storage, partition and Hive options. There is no init, so the parser fills
 * it only through setters, and each field keeps its default until its setter runs. No setter
 * validates its value or clears another field, so several alternative parts can be set at once.
 * The node declares no doParse or visitor methods of its own. Getters return the stored
 * references, so changes made through a returned list or set also change this node.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ETableKind;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.hive.THiveRowFormat;
import evriro.gsqlparser.nodes.hive.THiveTableBuckets;
import evriro.gsqlparser.nodes.hive.THiveTableFileFormat;
import evriro.gsqlparser.nodes.hive.THiveTablePartition;
import evriro.gsqlparser.nodes.hive.THiveTableProperties;
import evriro.gsqlparser.nodes.hive.THiveTableSkewed;
import evriro.gsqlparser.nodes.oracle.TPhysicalProperties;
import evriro.gsqlparser.nodes.postgresql.TInheritsClause;
import evriro.gsqlparser.nodes.postgresql.TPartitionBoundSpecSqlNode;
import evriro.gsqlparser.nodes.teradata.TIndexDefinition;
import evriro.gsqlparser.stmt.TCreateTableSqlStatement;
import java.util.ArrayList;
import java.util.EnumSet;

/**
 * Raw CREATE TABLE as built by the parser; vendor-specific parts stay null when absent.
 */
public class TCreateTableSqlNode extends TParseTreeNode {
    private TTable table;
    /**
     * Stored by reference, so a caller that changes the EnumSet returned by getTableKinds changes
     * this node's kinds too.
     */
    private EnumSet<ETableKind> tableKinds;
    /**
     * Typed by an enum nested in TCreateTableSqlStatement, so this node depends on that statement
     * class.
     */
    private TCreateTableSqlStatement.TableSourceType tableSourceType;
    /**
     * These six flags are independent booleans, each false by default, and no setter checks one
     * against another.
     */
    private boolean ifNotExists;
    private boolean externalTable;
    private boolean external;
    private boolean webTable;
    private boolean readable;
    private boolean writable;
    /**
     * Column elements and a bare column name list are separate fields, and either or both can be
     * set.
     */
    private TTableElementList tableElementList;
    private TObjectNameList columnList;
    /**
     * likeTableName, cloneSourceTable and superTableName hold names only, not resolved tables, and
     * each source part is set independently of the others.
     */
    private TSelectSqlNode subQueryNode;
    private TTable asTable;
    private TExecuteSqlNode executeSqlNode;
    private TObjectName likeTableName;
    private TObjectName cloneSourceTable;
    private TObjectName superTableName;
    private TObjectName rowTypeName;
    /**
     * onFilegroup is a TDummy holder whose contents this class does not inspect.
     */
    private TDummy onFilegroup;
    /**
     * Storage and partitioning parts come from different packages: oracle, postgresql, and the
     * shared TBaseTablePartition type.
     */
    private TPhysicalProperties physicalProperties;
    private TTableProperties tableProperties;
    private TBaseTablePartition tablePartition;
    private TPartitionBoundSpecSqlNode partitionBoundSpec;
    private TInheritsClause inheritsClause;
    /**
     * indexDefinitions and tableOptions are plain ArrayLists stored as given; null means no list
     * was set, which differs from an empty list.
     */
    private ArrayList<TIndexDefinition> indexDefinitions;
    private ArrayList<TCreateTableOption> tableOptions;
    /**
     * MySQL table options use a TPTNodeList rather than an ArrayList.
     */
    private TPTNodeList<TMySQLCreateTableOption> mySQLTableOptionList;
    /**
     * Typed as the base TParseTreeNode, so any node kind can be stored and callers must cast it to
     * use it.
     */
    private TParseTreeNode netezzaExternalTableOption;
    /**
     * Raw source tokens rather than nodes; each has its own setter, so one can be present without
     * the other.
     */
    private TSourceToken optionStartParenthesis;
    private TSourceToken optionEndParenthesis;
    /**
     * locationFiles is an ArrayList of literals in the order the caller built it; executeCmd is a
     * single literal.
     */
    private ArrayList<TConstant> locationFiles;
    private TConstant executeCmd;
    /**
     * Comment and location are typed as TObjectName here, not TConstant.
     */
    private TObjectName tableComment;
    private TObjectName tableLocation;
    /**
     * Hive-specific parts from the hive node package, each null until its setter runs.
     */
    private THiveTableProperties hiveTableProperties;
    private THiveTablePartition hiveTablePartition;
    private THiveTableBuckets hiveTableBuckets;
    private THiveRowFormat hiveRowFormat;
    private THiveTableSkewed hiveTableSkewed;
    private THiveTableFileFormat hiveTableFileFormat;

    public TTable getTable() {
        return table;
    }

    /**
     * Replaces the table reference without checking it against asTable or the column parts.
     */
    public void setTable(TTable table) {
        this.table = table;
    }

    public EnumSet<ETableKind> getTableKinds() {
        return tableKinds;
    }

    /**
     * Stores the given set itself, not a copy.
     */
    public void setTableKinds(EnumSet<ETableKind> tableKinds) {
        this.tableKinds = tableKinds;
    }

    public TCreateTableSqlStatement.TableSourceType getTableSourceType() {
        return tableSourceType;
    }

    public void setTableSourceType(TCreateTableSqlStatement.TableSourceType tableSourceType) {
        this.tableSourceType = tableSourceType;
    }

    public boolean isIfNotExists() {
        return ifNotExists;
    }

    public void setIfNotExists(boolean ifNotExists) {
        this.ifNotExists = ifNotExists;
    }

    public boolean isExternalTable() {
        return externalTable;
    }

    public void setExternalTable(boolean externalTable) {
        this.externalTable = externalTable;
    }

    public boolean isExternal() {
        return external;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }

    public boolean isWebTable() {
        return webTable;
    }

    public void setWebTable(boolean webTable) {
        this.webTable = webTable;
    }

    public boolean isReadable() {
        return readable;
    }

    public void setReadable(boolean readable) {
        this.readable = readable;
    }

    public boolean isWritable() {
        return writable;
    }

    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    public TTableElementList getTableElementList() {
        return tableElementList;
    }

    public void setTableElementList(TTableElementList tableElementList) {
        this.tableElementList = tableElementList;
    }

    public TObjectNameList getColumnList() {
        return columnList;
    }

    /**
     * Stores the name list as given; nothing checks it against tableElementList.
     */
    public void setColumnList(TObjectNameList columnList) {
        this.columnList = columnList;
    }

    public TSelectSqlNode getSubQueryNode() {
        return subQueryNode;
    }

    /**
     * Does not clear asTable or executeSqlNode, so more than one source can be set at once.
     */
    public void setSubQueryNode(TSelectSqlNode subQueryNode) {
        this.subQueryNode = subQueryNode;
    }

    public TTable getAsTable() {
        return asTable;
    }

    public void setAsTable(TTable asTable) {
        this.asTable = asTable;
    }

    public TExecuteSqlNode getExecuteSqlNode() {
        return executeSqlNode;
    }

    public void setExecuteSqlNode(TExecuteSqlNode executeSqlNode) {
        this.executeSqlNode = executeSqlNode;
    }

    public TObjectName getLikeTableName() {
        return likeTableName;
    }

    public void setLikeTableName(TObjectName likeTableName) {
        this.likeTableName = likeTableName;
    }

    public TObjectName getCloneSourceTable() {
        return cloneSourceTable;
    }

    public void setCloneSourceTable(TObjectName cloneSourceTable) {
        this.cloneSourceTable = cloneSourceTable;
    }

    public TObjectName getSuperTableName() {
        return superTableName;
    }

    public void setSuperTableName(TObjectName superTableName) {
        this.superTableName = superTableName;
    }

    public TObjectName getRowTypeName() {
        return rowTypeName;
    }

    public void setRowTypeName(TObjectName rowTypeName) {
        this.rowTypeName = rowTypeName;
    }

    public TDummy getOnFilegroup() {
        return onFilegroup;
    }

    public void setOnFilegroup(TDummy onFilegroup) {
        this.onFilegroup = onFilegroup;
    }

    public TPhysicalProperties getPhysicalProperties() {
        return physicalProperties;
    }

    public void setPhysicalProperties(TPhysicalProperties physicalProperties) {
        this.physicalProperties = physicalProperties;
    }

    public TTableProperties getTableProperties() {
        return tableProperties;
    }

    public void setTableProperties(TTableProperties tableProperties) {
        this.tableProperties = tableProperties;
    }

    public TBaseTablePartition getTablePartition() {
        return tablePartition;
    }

    public void setTablePartition(TBaseTablePartition tablePartition) {
        this.tablePartition = tablePartition;
    }

    public TPartitionBoundSpecSqlNode getPartitionBoundSpec() {
        return partitionBoundSpec;
    }

    public void setPartitionBoundSpec(TPartitionBoundSpecSqlNode partitionBoundSpec) {
        this.partitionBoundSpec = partitionBoundSpec;
    }

    public TInheritsClause getInheritsClause() {
        return inheritsClause;
    }

    public void setInheritsClause(TInheritsClause inheritsClause) {
        this.inheritsClause = inheritsClause;
    }

    public ArrayList<TIndexDefinition> getIndexDefinitions() {
        return indexDefinitions;
    }

    /**
     * Stores the caller's list itself, so later additions to it appear through
     * getIndexDefinitions.
     */
    public void setIndexDefinitions(ArrayList<TIndexDefinition> indexDefinitions) {
        this.indexDefinitions = indexDefinitions;
    }

    public ArrayList<TCreateTableOption> getTableOptions() {
        return tableOptions;
    }

    public void setTableOptions(ArrayList<TCreateTableOption> tableOptions) {
        this.tableOptions = tableOptions;
    }

    public TPTNodeList<TMySQLCreateTableOption> getMySQLTableOptionList() {
        return mySQLTableOptionList;
    }

    public void setMySQLTableOptionList(TPTNodeList<TMySQLCreateTableOption> mySQLTableOptionList) {
        this.mySQLTableOptionList = mySQLTableOptionList;
    }

    public TParseTreeNode getNetezzaExternalTableOption() {
        return netezzaExternalTableOption;
    }

    /**
     * Accepts any parse tree node; nothing checks its kind.
     */
    public void setNetezzaExternalTableOption(TParseTreeNode netezzaExternalTableOption) {
        this.netezzaExternalTableOption = netezzaExternalTableOption;
    }

    public TSourceToken getOptionStartParenthesis() {
        return optionStartParenthesis;
    }

    public void setOptionStartParenthesis(TSourceToken optionStartParenthesis) {
        this.optionStartParenthesis = optionStartParenthesis;
    }

    public TSourceToken getOptionEndParenthesis() {
        return optionEndParenthesis;
    }

    public void setOptionEndParenthesis(TSourceToken optionEndParenthesis) {
        this.optionEndParenthesis = optionEndParenthesis;
    }

    public ArrayList<TConstant> getLocationFiles() {
        return locationFiles;
    }

    /**
     * Stores the caller's list itself; passing null clears the locations.
     */
    public void setLocationFiles(ArrayList<TConstant> locationFiles) {
        this.locationFiles = locationFiles;
    }

    public TConstant getExecuteCmd() {
        return executeCmd;
    }

    public void setExecuteCmd(TConstant executeCmd) {
        this.executeCmd = executeCmd;
    }

    public TObjectName getTableComment() {
        return tableComment;
    }

    public void setTableComment(TObjectName tableComment) {
        this.tableComment = tableComment;
    }

    public TObjectName getTableLocation() {
        return tableLocation;
    }

    public void setTableLocation(TObjectName tableLocation) {
        this.tableLocation = tableLocation;
    }

    public THiveTableProperties getHiveTableProperties() {
        return hiveTableProperties;
    }

    public THiveTablePartition getHiveTablePartition() {
        return hiveTablePartition;
    }

    public THiveTableBuckets getHiveTableBuckets() {
        return hiveTableBuckets;
    }

    public THiveRowFormat getHiveRowFormat() {
        return hiveRowFormat;
    }

    public THiveTableSkewed getHiveTableSkewed() {
        return hiveTableSkewed;
    }

    public THiveTableFileFormat getHiveTableFileFormat() {
        return hiveTableFileFormat;
    }

    public void setHiveTableProperties(THiveTableProperties hiveTableProperties) {
        this.hiveTableProperties = hiveTableProperties;
    }

    public void setHiveTablePartition(THiveTablePartition hiveTablePartition) {
        this.hiveTablePartition = hiveTablePartition;
    }

    public void setHiveTableBuckets(THiveTableBuckets hiveTableBuckets) {
        this.hiveTableBuckets = hiveTableBuckets;
    }

    public void setHiveRowFormat(THiveRowFormat hiveRowFormat) {
        this.hiveRowFormat = hiveRowFormat;
    }

    public void setHiveTableSkewed(THiveTableSkewed hiveTableSkewed) {
        this.hiveTableSkewed = hiveTableSkewed;
    }

    /**
     * Like the other Hive setters, stores the reference as given with no check.
     */
    public void setHiveTableFileFormat(THiveTableFileFormat hiveTableFileFormat) {
        this.hiveTableFileFormat = hiveTableFileFormat;
    }

}

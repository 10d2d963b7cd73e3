/*
 * Captures every kind of Hive SHOW statement in one class. doParseStatement copies ten values from
 * the parsed show node, and showType records which kind of SHOW was parsed. All ten values are
 * copied whatever the kind, so each field holds whatever the node returns for it. Visitors receive
 * only the statement itself, so none of the names or partition clauses are walked.
 */
package evriro.gsqlparser.stmt.hive;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TPartitionExtensionClause;
import evriro.gsqlparser.nodes.hive.EHiveDescOption;
import evriro.gsqlparser.nodes.hive.EHiveShowType;
import evriro.gsqlparser.nodes.hive.THiveDescTablePartition;
import evriro.gsqlparser.nodes.hive.THiveShowSqlNode;

public class THiveShow extends TCustomSqlStatement {

    public THiveShow(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.ssthiveShow;
    }

    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 when no parse tree is attached, and then leaves all ten fields at their
        // defaults: null references and false for isExtended.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        THiveShowSqlNode node = (THiveShowSqlNode) rootNode;
        // Each field is overwritten from the node, so a later call replaces any values set earlier
        // through the setters.
        this.dbName = node.getDbName();
        this.partitionSpec = node.getPartitionSpec();
        this.isExtended = node.isExtended();
        this.showType = node.getShowType();
        this.showOptions = node.getShowOptions();
        this.tableName = node.getTableName();
        this.tablePartition = node.getTablePartition();
        this.showIdentifier = node.getShowIdentifier();
        this.propertyName = node.getPropertyName();
        this.functionName = node.getFunctionName();
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        // This behaves exactly like accept, so no child such as tableName or partitionSpec is
        // traversed.
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The remaining fields are filled regardless of this value, so readers should check showType
     * before relying on any single field.
     */
    private EHiveShowType showType;
    private TObjectName showIdentifier;
    private TObjectName dbName;
    private TObjectName tableName;
    private TObjectName functionName;
    private TPartitionExtensionClause partitionSpec;
    private TObjectName propertyName;
    /**
     * This field is primitive, so it reads false rather than null before doParseStatement runs.
     */
    private boolean isExtended;
    private THiveDescTablePartition tablePartition;
    private EHiveDescOption showOptions;

    public TObjectName getDbName() {
        return dbName;
    }

    public TObjectName getFunctionName() {
        return functionName;
    }

    public boolean isExtended() {
        return isExtended;
    }

    public TPartitionExtensionClause getPartitionSpec() {
        return partitionSpec;
    }

    public TObjectName getPropertyName() {
        return propertyName;
    }

    public TObjectName getShowIdentifier() {
        return showIdentifier;
    }

    public EHiveDescOption getShowOptions() {
        return showOptions;
    }

    public EHiveShowType getShowType() {
        return showType;
    }

    public TObjectName getTableName() {
        return tableName;
    }

    public THiveDescTablePartition getTablePartition() {
        return tablePartition;
    }
    public void setShowType(EHiveShowType showType) {
        this.showType = showType;
    }

    public void setShowIdentifier(TObjectName showIdentifier) {
        this.showIdentifier = showIdentifier;
    }

    public void setDbName(TObjectName dbName) {
        this.dbName = dbName;
    }

    public void setTableName(TObjectName tableName) {
        this.tableName = tableName;
    }

    public void setFunctionName(TObjectName functionName) {
        this.functionName = functionName;
    }

    public void setPartitionSpec(TPartitionExtensionClause partitionSpec) {
        this.partitionSpec = partitionSpec;
    }

    public void setPropertyName(TObjectName propertyName) {
        this.propertyName = propertyName;
    }

    public void setExtended(boolean isExtended) {
        this.isExtended = isExtended;
    }

    public void setTablePartition(THiveDescTablePartition tablePartition) {
        this.tablePartition = tablePartition;
    }

    public void setShowOptions(EHiveDescOption showOptions) {
        this.showOptions = showOptions;
    }
}

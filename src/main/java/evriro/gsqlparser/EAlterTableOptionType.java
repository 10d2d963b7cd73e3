/*
 * Enumerates the kinds of clause an ALTER TABLE statement can carry. These cover column,
 * constraint, partition, trigger, rule, storage, row-level security and table-property changes
 * across many dialects. Unknown comes first with ordinal 0, and later ordinals follow declaration
 * order.
 */
package evriro.gsqlparser;

public enum EAlterTableOptionType
{
	//0
	Unknown,
    /**
     * Inserting a constant anywhere but the end renumbers every later constant's ordinal, so
     * anything relying on the 0-based order noted above would shift.
     */
    AddColumn,
    ModifyColumn,
	AlterColumn,
    DropColumn,
    SetUnUsedColumn,
    DropUnUsedColumn,
    DropColumnsContinue,
    RenameColumn,
	ChangeColumn,
    RenameTable,
    RenameTablePartition,
	AddConstraint,
    AddConstraintIndex,
    AddConstraintPK,
    AddConstraintUnique,
    AddConstraintFK,
    AddConstraintCheck,

    ModifyConstraint,
    RenameConstraint,
    DropConstraint,
    DropConstraintPK,
    DropConstraintFK,
    DropConstraintUnique,
    DropConstraintCheck,
    DropConstraintPartitioningKey,
    DropConstraintRestrict,
    DropConstraintIndex,
    DropConstraintKey,
	AlterConstraintFK,
	AlterConstraintCheck,
	CheckConstraint,
	OraclePhysicalAttrs,
	toOracleLogClause,
    OracleTableP,
	MssqlEnableTrigger,
	MySQLTableOptons,
    Db2PartitioningKeyDef,
    Db2RestrictOnDrop,
    Db2Misc,
    ERShadowColumns,
    ModifyExtentSize,
    LockMode,
    PutClause,
    SecurityPolicy,
    /**
     * These nine constants parallel EAlterColumnSubType values of the same names, with an
     * AlterColumn prefix.
     */
    AlterColumnSetDefault,
    AlterColumnDropDefault,
    AlterColumnDropNotNull,
    AlterColumnSetNotNull,
    AlterColumnSetStatistics,
    AlterColumnSetOptions,
    AlterColumnResetOptions,
    AlterColumnSetStorage,
    AlterColumnSetDataType,
    
	AddTableConstraint,
	ValidateConstraint,
	/**
	 * This is a separate constant from DropConstraint above, just as modifyColumn is from
	 * ModifyColumn. Enum names are case-sensitive, so valueOf returns only the exact spelling.
	 */
	dropConstraint,
	
	/**
	 * Several constants share one line. Each is still its own constant, and their ordinals run
	 * left to right.
	 */
	setWithOIDS,setWithoutOIDS,clusterOn,setWithoutCluster,
	
	enableTrigger,enableAlwaysTrigger,enableReplicaTrigger,enableTriggerAll,enableTriggerUser,disableTrigger,disableTriggerAll,disableTriggerUser,
	enableRule,enableAlwaysRule,enableReplicaRule,disableRule,
	inherit,noInherit,
	
	ofAnyType,notOf,ownerTo,
	
	setTablespace,setStorageParameters,resetStorageParameters,
	
	replaceColumn,
	
	dropPartitionSpecList,
	addPartitionSpecList,

	touch,

	archive,
	unArchive,

	setTableProperties,
	unsetTableProperties,

	setFileFormat,

	setLocation,

	enableAlterProtectModeMode,
	disableAlterProtectModeMode,
	concatenate,

	serde,

	renamePartition,
	addPartition,
	dropPartition,

	tableBuckets,
	skewedLocation,
	notClustered,
	notSorted,
	clusteredSorted,
	partitionColumn,
	tableSkewed,
	notSkewed,
	notStoredAsDirs,

	recoverPartitions,
	exchangePartition,
	setSchema,
	disableKeys,
	enableKeys,
	modifyPrimaryKey,
	switchPartition,
	maskedWith,
	setPrivileges,
	recluster,
	setOptions,

	attachPartition,
	detachPartition,
	addColumnIfNotExists,
	
	setLogged 
	,setUnlogged
	, replicaIdentity
	, enableRowLevelSecurity
	, disableRowLevelSecurity
	, forceRowLevelSecurity
	, noForceRowLevelSecurity
	
	, alterConstraint
	, swapWith 
	
	, setStageFileFormat
	, setStageCopyOptions
	, setDataRetentionTimeInDays
    , setComment
    , unSetDataRetentionTimeInDays
    , unSetComment
    , clusteringActionClusterBy
	
	, DropIndex
	
	, setSerde
	, setPartitionLocation
	
	, algorithm
	, lock
	, setDefaultCollate
	
	, addIndex
	, appendFrom
	, addSupplementalTableLogging
	
	, refreshRelativePath
	
	, truncatePartition
	, dropSubPartition
	, mergePartitions
	, splitPartition
	, splitSubPartition
	, enableRowMovement
	, disableRowMovement
	, movePartition
	, resetPartition
	, modifyPartition
	, modifyColumn
	
	, mysqlTableOption 
	, convertToCharacterSet
	, force
	, validation
	, encryption

	, setDistributedBy
	, partition
	, reorganizePartition
	, coalescePartition
	, removePartitioning
	, rebuildPartition
	, optimizePartition
	, analyzePartition
	, repairPartition
	
	, checkPartition
	, dropCheck
	, alterCheck
	, importPartition
	, discardPartition
	, renameIndex
	, addPeriodForClause
	, dropPeriodForClause
	;
}

/*
 * Gives a base visitor over the parse-tree node and statement types. For each type it declares a
 * preVisit and a postVisit overload, and every void body here is empty, so an instance on its own
 * does nothing. A subclass overrides only the hooks for the types it cares about and inherits
 * no-ops for all the rest. Java picks among these overloads at compile time from the static type
 * of the argument, so the caller's declared type decides which hook runs, not the object's runtime
 * class. Seven preVisit overloads return boolean and always return true. The class has no fields,
 * so any state shared between hooks belongs to a subclass.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TStatementList;
import evriro.gsqlparser.nodes.couchbase.TArrayConstruct;
import evriro.gsqlparser.nodes.couchbase.TBinding;
import evriro.gsqlparser.nodes.couchbase.TCollectionArray;
import evriro.gsqlparser.nodes.couchbase.TCollectionCondition;
import evriro.gsqlparser.nodes.couchbase.TCollectionFirst;
import evriro.gsqlparser.nodes.couchbase.TCollectionObject;
import evriro.gsqlparser.nodes.couchbase.TIndexRef;
import evriro.gsqlparser.nodes.couchbase.TNamedParameter;
import evriro.gsqlparser.nodes.couchbase.TObjectConstruct;
import evriro.gsqlparser.nodes.couchbase.TPair;
import evriro.gsqlparser.nodes.couchbase.TPositionalParameter;
import evriro.gsqlparser.nodes.couchbase.TUpdateFor;
import evriro.gsqlparser.nodes.couchbase.TUseKeyIndex;
import evriro.gsqlparser.nodes.dax.TDaxAddMissingItems;
import evriro.gsqlparser.nodes.dax.TDaxDatatable;
import evriro.gsqlparser.nodes.dax.TDaxExprPair;
import evriro.gsqlparser.nodes.dax.TDaxFunction;
import evriro.gsqlparser.nodes.dax.TDaxGroupBy;
import evriro.gsqlparser.nodes.dax.TDaxIsOnOrAfter;
import evriro.gsqlparser.nodes.dax.TDaxReturn;
import evriro.gsqlparser.nodes.dax.TDaxSubstituteWithIndex;
import evriro.gsqlparser.nodes.dax.TDaxSummarize;
import evriro.gsqlparser.nodes.dax.TDaxSummerizeColumns;
import evriro.gsqlparser.nodes.dax.TDaxVar;
import evriro.gsqlparser.nodes.functions.TArrayConcatAggFunction;
import evriro.gsqlparser.nodes.functions.TFlattenFunction;
import evriro.gsqlparser.nodes.functions.TJsonFunction;
import evriro.gsqlparser.nodes.functions.TJsonObjectFunction;
import evriro.gsqlparser.nodes.functions.TMLPredictFunction;
import evriro.gsqlparser.nodes.functions.TPredictArgument;
import evriro.gsqlparser.nodes.functions.TRangeNFunction;
import evriro.gsqlparser.nodes.functions.TUnPackFunction;
import evriro.gsqlparser.nodes.functions.TUnpackOption;
import evriro.gsqlparser.nodes.hive.THiveDescTablePartition;
import evriro.gsqlparser.nodes.hive.THiveHintClause;
import evriro.gsqlparser.nodes.hive.THiveHintItem;
import evriro.gsqlparser.nodes.hive.THiveIndexProperties;
import evriro.gsqlparser.nodes.hive.THiveKeyValueProperty;
import evriro.gsqlparser.nodes.hive.THivePartitionedTableFunction;
import evriro.gsqlparser.nodes.hive.THivePrincipalName;
import evriro.gsqlparser.nodes.hive.THivePrivilegeDef;
import evriro.gsqlparser.nodes.hive.THiveRecordReader;
import evriro.gsqlparser.nodes.hive.THiveRecordWriter;
import evriro.gsqlparser.nodes.hive.THiveRowFormat;
import evriro.gsqlparser.nodes.hive.THiveTableBuckets;
import evriro.gsqlparser.nodes.hive.THiveTableFileFormat;
import evriro.gsqlparser.nodes.hive.THiveTablePartition;
import evriro.gsqlparser.nodes.hive.THiveTableProperties;
import evriro.gsqlparser.nodes.hive.THiveTableSkewed;
import evriro.gsqlparser.nodes.hive.THiveTerminatedIdentifier;
import evriro.gsqlparser.nodes.hive.THiveTransformClause;
import evriro.gsqlparser.nodes.hive.THiveVariable;
import evriro.gsqlparser.nodes.hive.THiveWithDBPropertiesClause;
import evriro.gsqlparser.nodes.mdx.TMdxAxisNode;
import evriro.gsqlparser.nodes.mdx.TMdxBinOpNode;
import evriro.gsqlparser.nodes.mdx.TMdxCalcPropNode;
import evriro.gsqlparser.nodes.mdx.TMdxCaseNode;
import evriro.gsqlparser.nodes.mdx.TMdxDimContentNode;
import evriro.gsqlparser.nodes.mdx.TMdxDimensionNode;
import evriro.gsqlparser.nodes.mdx.TMdxEmptyNode;
import evriro.gsqlparser.nodes.mdx.TMdxExpNode;
import evriro.gsqlparser.nodes.mdx.TMdxFloatConstNode;
import evriro.gsqlparser.nodes.mdx.TMdxFunctionNode;
import evriro.gsqlparser.nodes.mdx.TMdxGroupNode;
import evriro.gsqlparser.nodes.mdx.TMdxIdentifierNode;
import evriro.gsqlparser.nodes.mdx.TMdxIntegerConstNode;
import evriro.gsqlparser.nodes.mdx.TMdxLevelContentNode;
import evriro.gsqlparser.nodes.mdx.TMdxLevelNode;
import evriro.gsqlparser.nodes.mdx.TMdxMeasureNode;
import evriro.gsqlparser.nodes.mdx.TMdxMemberNode;
import evriro.gsqlparser.nodes.mdx.TMdxNonEmptyNode;
import evriro.gsqlparser.nodes.mdx.TMdxPropertyNode;
import evriro.gsqlparser.nodes.mdx.TMdxSetNode;
import evriro.gsqlparser.nodes.mdx.TMdxStringConstNode;
import evriro.gsqlparser.nodes.mdx.TMdxTupleNode;
import evriro.gsqlparser.nodes.mdx.TMdxUnaryOpNode;
import evriro.gsqlparser.nodes.mdx.TMdxWhenNode;
import evriro.gsqlparser.nodes.mdx.TMdxWhereNode;
import evriro.gsqlparser.nodes.mdx.TMdxWithNode;
import evriro.gsqlparser.nodes.mssql.TExecuteAsClause;
import evriro.gsqlparser.nodes.mssql.TForXMLClause;
import evriro.gsqlparser.nodes.mssql.TForXMLElements;
import evriro.gsqlparser.nodes.mssql.TMssqlCreateTriggerUpdateColumn;
import evriro.gsqlparser.nodes.mssql.TOptionClause;
import evriro.gsqlparser.nodes.mssql.TPartitionSplitMergeClause;
import evriro.gsqlparser.nodes.mssql.TPeriodForClause;
import evriro.gsqlparser.nodes.mssql.TProcedureOption;
import evriro.gsqlparser.nodes.mssql.TXMLCommonDirective;
import evriro.gsqlparser.nodes.mssql.TXMLDataSchema;
import evriro.gsqlparser.nodes.mysql.TGroupConcatParam;
import evriro.gsqlparser.nodes.netezza.TModeChoice;
import evriro.gsqlparser.nodes.netezza.TReclaimChoice;
import evriro.gsqlparser.nodes.oracle.TErrorLoggingClause;
import evriro.gsqlparser.nodes.oracle.TInvokerRightsClause;
import evriro.gsqlparser.nodes.oracle.TListSubpartitionDesc;
import evriro.gsqlparser.nodes.oracle.TListaggOverflow;
import evriro.gsqlparser.nodes.oracle.TParallelEnableClause;
import evriro.gsqlparser.nodes.oracle.TPhysicalAttributesClause;
import evriro.gsqlparser.nodes.oracle.TPhysicalAttributesItem;
import evriro.gsqlparser.nodes.oracle.TPhysicalProperties;
import evriro.gsqlparser.nodes.oracle.TRangeSubpartitionDesc;
import evriro.gsqlparser.nodes.oracle.TResultCacheClause;
import evriro.gsqlparser.nodes.oracle.TSegmentAttributesClause;
import evriro.gsqlparser.nodes.oracle.TSegmentAttributesItem;
import evriro.gsqlparser.nodes.oracle.TStorageClause;
import evriro.gsqlparser.nodes.oracle.TStorageItem;
import evriro.gsqlparser.nodes.oracle.TStreamingClause;
import evriro.gsqlparser.nodes.oracle.TTimingPoint;
import evriro.gsqlparser.nodes.postgresql.TInheritsClause;
import evriro.gsqlparser.nodes.postgresql.TPartitionBoundSpecSqlNode;
import evriro.gsqlparser.nodes.redshift.TRedshiftTableAttributes;
import evriro.gsqlparser.nodes.snowflake.TAtBeforeClause;
import evriro.gsqlparser.nodes.snowflake.TStageReference;
import evriro.gsqlparser.nodes.snowflake.TTaskOption;
import evriro.gsqlparser.nodes.teradata.TCollectColumnIndex;
import evriro.gsqlparser.nodes.teradata.TCollectFromOption;
import evriro.gsqlparser.nodes.teradata.TDataConversion;
import evriro.gsqlparser.nodes.teradata.TDataConversionItem;
import evriro.gsqlparser.nodes.teradata.TDataDefinition;
import evriro.gsqlparser.nodes.teradata.TExpandOnClause;
import evriro.gsqlparser.nodes.teradata.TIndexDefinition;
import evriro.gsqlparser.nodes.teradata.TPartitioningLevel;
import evriro.gsqlparser.nodes.teradata.TRangeNFunctionItem;
import evriro.gsqlparser.nodes.teradata.TTDUnpivot;
import evriro.gsqlparser.nodes.teradata.TTeradataLockClause;
import evriro.gsqlparser.nodes.vertica.TTimeSeries;
import evriro.gsqlparser.nodes.vertica.TVerticaPartition;
import evriro.gsqlparser.stmt.TAlterAuditPolicyStmt;
import evriro.gsqlparser.stmt.TAlterCredentialStmt;
import evriro.gsqlparser.stmt.TAlterDatabaseStmt;
import evriro.gsqlparser.stmt.TAlterFunctionStmt;
import evriro.gsqlparser.stmt.TAlterGroup;
import evriro.gsqlparser.stmt.TAlterIndexStmt;
import evriro.gsqlparser.stmt.TAlterLibraryStmt;
import evriro.gsqlparser.stmt.TAlterMaterializedViewStmt;
import evriro.gsqlparser.stmt.TAlterPackageStmt;
import evriro.gsqlparser.stmt.TAlterProcedureStmt;
import evriro.gsqlparser.stmt.TAlterRoleStmt;
import evriro.gsqlparser.stmt.TAlterSchemaStmt;
import evriro.gsqlparser.stmt.TAlterSequenceStatement;
import evriro.gsqlparser.stmt.TAlterSessionStatement;
import evriro.gsqlparser.stmt.TAlterSynonymStmt;
import evriro.gsqlparser.stmt.TAlterTableStatement;
import evriro.gsqlparser.stmt.TAlterTriggerStmt;
import evriro.gsqlparser.stmt.TAlterTypeStatement;
import evriro.gsqlparser.stmt.TAlterUserStmt;
import evriro.gsqlparser.stmt.TAlterViewStatement;
import evriro.gsqlparser.stmt.TAnalyzeStmt;
import evriro.gsqlparser.stmt.TAssignStmt;
import evriro.gsqlparser.stmt.TBeginTran;
import evriro.gsqlparser.stmt.TBreakStmt;
import evriro.gsqlparser.stmt.TCallStatement;
import evriro.gsqlparser.stmt.TCaseStmt;
import evriro.gsqlparser.stmt.TCloseStmt;
import evriro.gsqlparser.stmt.TCommentOnSqlStmt;
import evriro.gsqlparser.stmt.TCommitStmt;
import evriro.gsqlparser.stmt.TCommonBlock;
import evriro.gsqlparser.stmt.TConnectStmt;
import evriro.gsqlparser.stmt.TCopyStmt;
import evriro.gsqlparser.stmt.TCreateAliasStmt;
import evriro.gsqlparser.stmt.TCreateAuditPolicyStmt;
import evriro.gsqlparser.stmt.TCreateCredentialStmt;
import evriro.gsqlparser.stmt.TCreateDatabaseLinkStmt;
import evriro.gsqlparser.stmt.TCreateDatabaseSqlStatement;
import evriro.gsqlparser.stmt.TCreateExtensionStmt;
import evriro.gsqlparser.stmt.TCreateFunctionStmt;
import evriro.gsqlparser.stmt.TCreateGroup;
import evriro.gsqlparser.stmt.TCreateIndexSqlStatement;
import evriro.gsqlparser.stmt.TCreateMacro;
import evriro.gsqlparser.stmt.TCreateMaterializedSqlStatement;
import evriro.gsqlparser.stmt.TCreateMaterializedViewLogSqlStatement;
import evriro.gsqlparser.stmt.TCreateProcedureStmt;
import evriro.gsqlparser.stmt.TCreateRoleStmt;
import evriro.gsqlparser.stmt.TCreateSchemaSqlStatement;
import evriro.gsqlparser.stmt.TCreateSequenceStmt;
import evriro.gsqlparser.stmt.TCreateSynonymStmt;
import evriro.gsqlparser.stmt.TCreateTableSqlStatement;
import evriro.gsqlparser.stmt.TCreateTablespaceStmt;
import evriro.gsqlparser.stmt.TCreateTriggerStmt;
import evriro.gsqlparser.stmt.TCreateTypeStmt;
import evriro.gsqlparser.stmt.TCreateUserStmt;
import evriro.gsqlparser.stmt.TCreateViewSqlStatement;
import evriro.gsqlparser.stmt.TCursorDeclStmt;
import evriro.gsqlparser.stmt.TDeclareCursorStmt;
import evriro.gsqlparser.stmt.TDeleteSqlStatement;
import evriro.gsqlparser.stmt.TDenyStmt;
import evriro.gsqlparser.stmt.TDescribeStmt;
import evriro.gsqlparser.stmt.TDisconnectStmt;
import evriro.gsqlparser.stmt.TDoExecuteBlockStmt;
import evriro.gsqlparser.stmt.TDropDatabaseLinkStmt;
import evriro.gsqlparser.stmt.TDropDatabaseStmt;
import evriro.gsqlparser.stmt.TDropFunctionStmt;
import evriro.gsqlparser.stmt.TDropGroup;
import evriro.gsqlparser.stmt.TDropIndexSqlStatement;
import evriro.gsqlparser.stmt.TDropLibraryStmt;
import evriro.gsqlparser.stmt.TDropMacro;
import evriro.gsqlparser.stmt.TDropMaterializedViewLogStmt;
import evriro.gsqlparser.stmt.TDropMaterializedViewStmt;
import evriro.gsqlparser.stmt.TDropProcedureStmt;
import evriro.gsqlparser.stmt.TDropProfileStmt;
import evriro.gsqlparser.stmt.TDropProjectionStmt;
import evriro.gsqlparser.stmt.TDropRoleStmt;
import evriro.gsqlparser.stmt.TDropSchemaSqlStatement;
import evriro.gsqlparser.stmt.TDropSequenceStmt;
import evriro.gsqlparser.stmt.TDropStmt;
import evriro.gsqlparser.stmt.TDropSynonymStmt;
import evriro.gsqlparser.stmt.TDropTableSqlStatement;
import evriro.gsqlparser.stmt.TDropTriggerSqlStatement;
import evriro.gsqlparser.stmt.TDropUserStmt;
import evriro.gsqlparser.stmt.TDropViewSqlStatement;
import evriro.gsqlparser.stmt.TElsifStmt;
import evriro.gsqlparser.stmt.TEndTran;
import evriro.gsqlparser.stmt.TExecImmeStmt;
import evriro.gsqlparser.stmt.TExecutePreparedStatement;
import evriro.gsqlparser.stmt.TExecuteSqlStatement;
import evriro.gsqlparser.stmt.TExitStmt;
import evriro.gsqlparser.stmt.TExplainPlan;
import evriro.gsqlparser.stmt.TFetchStmt;
import evriro.gsqlparser.stmt.TForStmt;
import evriro.gsqlparser.stmt.TGetDiagStmt;
import evriro.gsqlparser.stmt.TGetDiagnosticsStmt;
import evriro.gsqlparser.stmt.TGrantStmt;
import evriro.gsqlparser.stmt.TIfStmt;
import evriro.gsqlparser.stmt.TInsertSqlStatement;
import evriro.gsqlparser.stmt.TIterateStmt;
import evriro.gsqlparser.stmt.TLeaveStmt;
import evriro.gsqlparser.stmt.TListStmt;
import evriro.gsqlparser.stmt.TLockTableStmt;
import evriro.gsqlparser.stmt.TLoopStmt;
import evriro.gsqlparser.stmt.TMSCKStmt;
import evriro.gsqlparser.stmt.TMergeSqlStatement;
import evriro.gsqlparser.stmt.TMssqlCreateType;
import evriro.gsqlparser.stmt.TOpenStmt;
import evriro.gsqlparser.stmt.TOpenforStmt;
import evriro.gsqlparser.stmt.TParseErrorSqlStatement;
import evriro.gsqlparser.stmt.TPrepareStmt;
import evriro.gsqlparser.stmt.TRaiseStmt;
import evriro.gsqlparser.stmt.TReindexStmt;
import evriro.gsqlparser.stmt.TReleaseSavepointStmt;
import evriro.gsqlparser.stmt.TRenameStmt;
import evriro.gsqlparser.stmt.TRepeatStmt;
import evriro.gsqlparser.stmt.TResetStmt;
import evriro.gsqlparser.stmt.TReturnStmt;
import evriro.gsqlparser.stmt.TRevokeStmt;
import evriro.gsqlparser.stmt.TRollbackStmt;
import evriro.gsqlparser.stmt.TSavepointStmt;
import evriro.gsqlparser.stmt.TSelectSqlStatement;
import evriro.gsqlparser.stmt.TSetCatalogStmt;
import evriro.gsqlparser.stmt.TSetDatabaseObjectStmt;
import evriro.gsqlparser.stmt.TSetSchemaStmt;
import evriro.gsqlparser.stmt.TSetStmt;
import evriro.gsqlparser.stmt.TShowStmt;
import evriro.gsqlparser.stmt.TStartTransactionStmt;
import evriro.gsqlparser.stmt.TTruncateStatement;
import evriro.gsqlparser.stmt.TUnknownSqlStatement;
import evriro.gsqlparser.stmt.TUnloadStmt;
import evriro.gsqlparser.stmt.TUnsetStmt;
import evriro.gsqlparser.stmt.TUpdateSqlStatement;
import evriro.gsqlparser.stmt.TUpsertStmt;
import evriro.gsqlparser.stmt.TUseDatabase;
import evriro.gsqlparser.stmt.TUseStmt;
import evriro.gsqlparser.stmt.TVacuumStmt;
import evriro.gsqlparser.stmt.TVarDeclStmt;
import evriro.gsqlparser.stmt.TWhileStmt;
import evriro.gsqlparser.stmt.bigquery.TExportDataStmt;
import evriro.gsqlparser.stmt.couchbase.TInferKeyspaceStmt;
import evriro.gsqlparser.stmt.couchbase.TTBuildIndexesStmt;
import evriro.gsqlparser.stmt.databricks.TConvertToDeltaStmt;
import evriro.gsqlparser.stmt.databricks.TCreateCatalogStmt;
import evriro.gsqlparser.stmt.databricks.TCreateExternalLocationStmt;
import evriro.gsqlparser.stmt.databricks.TOptimizeStmt;
import evriro.gsqlparser.stmt.databricks.TReorgTableStmt;
import evriro.gsqlparser.stmt.databricks.TRestoreTableStmt;
import evriro.gsqlparser.stmt.dax.TDaxEvaluateStmt;
import evriro.gsqlparser.stmt.dax.TDaxExprStmt;
import evriro.gsqlparser.stmt.db2.TCreateVariableStmt;
import evriro.gsqlparser.stmt.db2.TDb2CallStmt;
import evriro.gsqlparser.stmt.db2.TDb2CaseStmt;
import evriro.gsqlparser.stmt.db2.TDb2CloseCursorStmt;
import evriro.gsqlparser.stmt.db2.TDb2ConditionDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2CreateFunction;
import evriro.gsqlparser.stmt.db2.TDb2CreateProcedure;
import evriro.gsqlparser.stmt.db2.TDb2CreateTrigger;
import evriro.gsqlparser.stmt.db2.TDb2DeclareCursorStatement;
import evriro.gsqlparser.stmt.db2.TDb2DummyStmt;
import evriro.gsqlparser.stmt.db2.TDb2FetchCursorStmt;
import evriro.gsqlparser.stmt.db2.TDb2GotoStmt;
import evriro.gsqlparser.stmt.db2.TDb2HandlerDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2IterateStmt;
import evriro.gsqlparser.stmt.db2.TDb2LeaveStmt;
import evriro.gsqlparser.stmt.db2.TDb2LoopStmt;
import evriro.gsqlparser.stmt.db2.TDb2OpenCursorStmt;
import evriro.gsqlparser.stmt.db2.TDb2ReturnCodesDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2ReturnStmt;
import evriro.gsqlparser.stmt.db2.TDb2ScriptOptionStmt;
import evriro.gsqlparser.stmt.db2.TDb2SetStmt;
import evriro.gsqlparser.stmt.db2.TDb2SetVariableStmt;
import evriro.gsqlparser.stmt.db2.TDb2SqlVariableDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2StatementDeclaration;
import evriro.gsqlparser.stmt.db2.TDb2StmtStub;
import evriro.gsqlparser.stmt.db2.TRunStats;
import evriro.gsqlparser.stmt.greenplum.TSlashCommand;
import evriro.gsqlparser.stmt.hana.TAlterFulltextIndexStmt;
import evriro.gsqlparser.stmt.hana.TAlterJWTProviderStmt;
import evriro.gsqlparser.stmt.hana.TAlterLDAPProviderStmt;
import evriro.gsqlparser.stmt.hana.TAlterPSEStmt;
import evriro.gsqlparser.stmt.hana.TAlterRemoteSourceStmt;
import evriro.gsqlparser.stmt.hana.TAlterSAMLProviderStmt;
import evriro.gsqlparser.stmt.hana.TAlterStatisticsStmt;
import evriro.gsqlparser.stmt.hana.TAlterSystemStmt;
import evriro.gsqlparser.stmt.hana.TAlterUserGroupStmt;
import evriro.gsqlparser.stmt.hana.TAlterVirtualTableStmt;
import evriro.gsqlparser.stmt.hana.TAlterWorkloadClassStmt;
import evriro.gsqlparser.stmt.hana.TAlterWorkloadMappingStmt;
import evriro.gsqlparser.stmt.hana.TBackupCancelStmt;
import evriro.gsqlparser.stmt.hana.TBackupCatalogDeleteStmt;
import evriro.gsqlparser.stmt.hana.TBackupCheckStmt;
import evriro.gsqlparser.stmt.hana.TBackupDataStmt;
import evriro.gsqlparser.stmt.hana.TBackupListDataStmt;
import evriro.gsqlparser.stmt.hana.TCreateCertificateStmt;
import evriro.gsqlparser.stmt.hana.TCreateCollectionStmt;
import evriro.gsqlparser.stmt.hana.TCreateFulltextIndexStmt;
import evriro.gsqlparser.stmt.hana.TCreateGraphWorkspaceStmt;
import evriro.gsqlparser.stmt.hana.TCreateJWTProviderStmt;
import evriro.gsqlparser.stmt.hana.TCreateLDAPProviderStmt;
import evriro.gsqlparser.stmt.hana.TCreatePSEStmt;
import evriro.gsqlparser.stmt.hana.TCreateRemoteSourceStmt;
import evriro.gsqlparser.stmt.hana.TCreateSAMLProviderStmt;
import evriro.gsqlparser.stmt.hana.TCreateStatistics;
import evriro.gsqlparser.stmt.hana.TCreateStructuredPrivilegeStmt;
import evriro.gsqlparser.stmt.hana.TCreateUserGroupStmt;
import evriro.gsqlparser.stmt.hana.TCreateVirtualFunctionStmt;
import evriro.gsqlparser.stmt.hana.TCreateVirtualProcedureStmt;
import evriro.gsqlparser.stmt.hana.TCreateVirtualTableStmt;
import evriro.gsqlparser.stmt.hana.TCreateWorkloadClassStmt;
import evriro.gsqlparser.stmt.hana.TCreateWorkloadMappingStmt;
import evriro.gsqlparser.stmt.hana.TExportStmt;
import evriro.gsqlparser.stmt.hana.TImportStmt;
import evriro.gsqlparser.stmt.hana.TLoadStmt;
import evriro.gsqlparser.stmt.hana.TMergeDeltaStmt;
import evriro.gsqlparser.stmt.hana.TRecoverDataStmt;
import evriro.gsqlparser.stmt.hana.TRecoverDatabaseStmt;
import evriro.gsqlparser.stmt.hana.TRefreshStatisticsStmt;
import evriro.gsqlparser.stmt.hana.TSignalStmt;
import evriro.gsqlparser.stmt.hana.TTruncateCollectionStmt;
import evriro.gsqlparser.stmt.hana.TValidateLDAPProviderStmt;
import evriro.gsqlparser.stmt.hana.TValidateUserStmt;
import evriro.gsqlparser.stmt.hive.THiveCreateFunction;
import evriro.gsqlparser.stmt.hive.THiveCreateRole;
import evriro.gsqlparser.stmt.hive.THiveDescribe;
import evriro.gsqlparser.stmt.hive.THiveDropDatabase;
import evriro.gsqlparser.stmt.hive.THiveDropFunction;
import evriro.gsqlparser.stmt.hive.THiveDropRole;
import evriro.gsqlparser.stmt.hive.THiveExplain;
import evriro.gsqlparser.stmt.hive.THiveExportTable;
import evriro.gsqlparser.stmt.hive.THiveFromQuery;
import evriro.gsqlparser.stmt.hive.THiveGrant;
import evriro.gsqlparser.stmt.hive.THiveGrantRole;
import evriro.gsqlparser.stmt.hive.THiveImportTable;
import evriro.gsqlparser.stmt.hive.THiveLoad;
import evriro.gsqlparser.stmt.hive.THiveRevoke;
import evriro.gsqlparser.stmt.hive.THiveRevokeRole;
import evriro.gsqlparser.stmt.hive.THiveSet;
import evriro.gsqlparser.stmt.hive.THiveShow;
import evriro.gsqlparser.stmt.hive.THiveShowGrant;
import evriro.gsqlparser.stmt.hive.THiveShowRoleGrant;
import evriro.gsqlparser.stmt.hive.THiveSwitchDatabase;
import evriro.gsqlparser.stmt.hive.THiveUnlockTable;
import evriro.gsqlparser.stmt.impala.TComputeStats;
import evriro.gsqlparser.stmt.informix.TInformixAllocateCollectionStmt;
import evriro.gsqlparser.stmt.informix.TInformixAllocateDescriptorStmt;
import evriro.gsqlparser.stmt.informix.TInformixAllocateRow;
import evriro.gsqlparser.stmt.informix.TInformixAlterAccess_MethodStmt;
import evriro.gsqlparser.stmt.informix.TInformixAlterFragment;
import evriro.gsqlparser.stmt.informix.TInformixCreateFunction;
import evriro.gsqlparser.stmt.informix.TInformixCreateProcedure;
import evriro.gsqlparser.stmt.informix.TInformixCreateRowTypeStmt;
import evriro.gsqlparser.stmt.informix.TInformixCreateTrigger;
import evriro.gsqlparser.stmt.informix.TInformixDropRowTypeStmt;
import evriro.gsqlparser.stmt.informix.TInformixExecuteFunction;
import evriro.gsqlparser.stmt.informix.TInformixExecuteImmediate;
import evriro.gsqlparser.stmt.informix.TInformixExecuteProcedure;
import evriro.gsqlparser.stmt.informix.TInformixExecuteStmt;
import evriro.gsqlparser.stmt.mdx.TMdxCall;
import evriro.gsqlparser.stmt.mdx.TMdxCreateMeasure;
import evriro.gsqlparser.stmt.mdx.TMdxCreateMember;
import evriro.gsqlparser.stmt.mdx.TMdxCreateSessionCube;
import evriro.gsqlparser.stmt.mdx.TMdxCreateSubCube;
import evriro.gsqlparser.stmt.mdx.TMdxDrillthrough;
import evriro.gsqlparser.stmt.mdx.TMdxExpression;
import evriro.gsqlparser.stmt.mdx.TMdxScope;
import evriro.gsqlparser.stmt.mdx.TMdxSelect;
import evriro.gsqlparser.stmt.mssql.TAlterPartitionFunctionStmt;
import evriro.gsqlparser.stmt.mssql.TAlterPartitionSchemeSqlStatement;
import evriro.gsqlparser.stmt.mssql.TCreateEventSession;
import evriro.gsqlparser.stmt.mssql.TCreateExternalDataSourceStmt;
import evriro.gsqlparser.stmt.mssql.TCreateExternalLanguage;
import evriro.gsqlparser.stmt.mssql.TCreateMasterKeyStmt;
import evriro.gsqlparser.stmt.mssql.TCreatePartitionFunctionStmt;
import evriro.gsqlparser.stmt.mssql.TCreatePartitionSchemeSqlStatement;
import evriro.gsqlparser.stmt.mssql.TDisableEnableTriggerStmt;
import evriro.gsqlparser.stmt.mssql.TDropPartitionSchemeStmt;
import evriro.gsqlparser.stmt.mssql.TMssqlAlterSecurityPolicy;
import evriro.gsqlparser.stmt.mssql.TMssqlBeginConversationTimer;
import evriro.gsqlparser.stmt.mssql.TMssqlBeginDialog;
import evriro.gsqlparser.stmt.mssql.TMssqlBlock;
import evriro.gsqlparser.stmt.mssql.TMssqlBulkInsert;
import evriro.gsqlparser.stmt.mssql.TMssqlClose;
import evriro.gsqlparser.stmt.mssql.TMssqlCommit;
import evriro.gsqlparser.stmt.mssql.TMssqlContinue;
import evriro.gsqlparser.stmt.mssql.TMssqlCopyIntoStmt;
import evriro.gsqlparser.stmt.mssql.TMssqlCreateFunction;
import evriro.gsqlparser.stmt.mssql.TMssqlCreateProcedure;
import evriro.gsqlparser.stmt.mssql.TMssqlCreateSecurityPolicy;
import evriro.gsqlparser.stmt.mssql.TMssqlCreateTrigger;
import evriro.gsqlparser.stmt.mssql.TMssqlCreateXmlSchemaCollectionStmt;
import evriro.gsqlparser.stmt.mssql.TMssqlDeallocate;
import evriro.gsqlparser.stmt.mssql.TMssqlDeclare;
import evriro.gsqlparser.stmt.mssql.TMssqlDropDbObject;
import evriro.gsqlparser.stmt.mssql.TMssqlDropSecurityPolicy;
import evriro.gsqlparser.stmt.mssql.TMssqlDummyStmt;
import evriro.gsqlparser.stmt.mssql.TMssqlEndConversation;
import evriro.gsqlparser.stmt.mssql.TMssqlExecute;
import evriro.gsqlparser.stmt.mssql.TMssqlExecuteAs;
import evriro.gsqlparser.stmt.mssql.TMssqlFetch;
import evriro.gsqlparser.stmt.mssql.TMssqlGo;
import evriro.gsqlparser.stmt.mssql.TMssqlGoTo;
import evriro.gsqlparser.stmt.mssql.TMssqlGrant;
import evriro.gsqlparser.stmt.mssql.TMssqlIfElse;
import evriro.gsqlparser.stmt.mssql.TMssqlLabel;
import evriro.gsqlparser.stmt.mssql.TMssqlOpen;
import evriro.gsqlparser.stmt.mssql.TMssqlPrint;
import evriro.gsqlparser.stmt.mssql.TMssqlRaiserror;
import evriro.gsqlparser.stmt.mssql.TMssqlReturn;
import evriro.gsqlparser.stmt.mssql.TMssqlRevert;
import evriro.gsqlparser.stmt.mssql.TMssqlRollback;
import evriro.gsqlparser.stmt.mssql.TMssqlSaveTran;
import evriro.gsqlparser.stmt.mssql.TMssqlSendOnConversation;
import evriro.gsqlparser.stmt.mssql.TMssqlSet;
import evriro.gsqlparser.stmt.mssql.TMssqlSetRowCount;
import evriro.gsqlparser.stmt.mssql.TMssqlStmtStub;
import evriro.gsqlparser.stmt.mssql.TMssqlThrow;
import evriro.gsqlparser.stmt.mssql.TMssqlUpdateText;
import evriro.gsqlparser.stmt.mssql.TMssqlWaitFor;
import evriro.gsqlparser.stmt.mssql.TReconfigure;
import evriro.gsqlparser.stmt.mysql.TLoadDataStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLBlock;
import evriro.gsqlparser.stmt.mysql.TMySQLCallStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLCaseStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLCreateFunction;
import evriro.gsqlparser.stmt.mysql.TMySQLCreateProcedure;
import evriro.gsqlparser.stmt.mysql.TMySQLCreateTrigger;
import evriro.gsqlparser.stmt.mysql.TMySQLDeallocatePrepareStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLDeclare;
import evriro.gsqlparser.stmt.mysql.TMySQLFetchCursor;
import evriro.gsqlparser.stmt.mysql.TMySQLIfStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLLoopStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLOpenCursor;
import evriro.gsqlparser.stmt.mysql.TMySQLOptimizeTableStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLRepeatStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLReturn;
import evriro.gsqlparser.stmt.mysql.TMySQLSet;
import evriro.gsqlparser.stmt.mysql.TMySQLShowStmt;
import evriro.gsqlparser.stmt.mysql.TMySQLSignal;
import evriro.gsqlparser.stmt.mysql.TMySQLSource;
import evriro.gsqlparser.stmt.mysql.TMySQLStmtStub;
import evriro.gsqlparser.stmt.mysql.TMySQLWhileStmt;
import evriro.gsqlparser.stmt.mysql.TShowEngineStmt;
import evriro.gsqlparser.stmt.mysql.TShowIndexStmt;
import evriro.gsqlparser.stmt.netezza.TNetezzaGenerateStatistics;
import evriro.gsqlparser.stmt.netezza.TNetezzaGroomTable;
import evriro.gsqlparser.stmt.oracle.TBasicStmt;
import evriro.gsqlparser.stmt.oracle.TCompoundTriggerBody;
import evriro.gsqlparser.stmt.oracle.TOracleCreateDirectoryStmt;
import evriro.gsqlparser.stmt.oracle.TOracleCreateLibraryStmt;
import evriro.gsqlparser.stmt.oracle.TOracleExecuteProcedure;
import evriro.gsqlparser.stmt.oracle.TPlsqlContinue;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateFunction;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreatePackage;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateProcedure;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateTrigger;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateType;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateTypeBody;
import evriro.gsqlparser.stmt.oracle.TPlsqlCreateType_Placeholder;
import evriro.gsqlparser.stmt.oracle.TPlsqlDummyStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlForallStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlGotoStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlNullStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlPipeRowStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlPragmaDeclStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlProcedureSpecStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlRecordTypeDefStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlSqlStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlSubProgram;
import evriro.gsqlparser.stmt.oracle.TPlsqlTableTypeDefStmt;
import evriro.gsqlparser.stmt.oracle.TPlsqlVarrayTypeDefStmt;
import evriro.gsqlparser.stmt.oracle.TSqlplusCmdStatement;
import evriro.gsqlparser.stmt.postgresql.TDropRoleSqlStatement;
import evriro.gsqlparser.stmt.postgresql.TForEachStmt;
import evriro.gsqlparser.stmt.postgresql.TMoveStmt;
import evriro.gsqlparser.stmt.postgresql.TNullStmt;
import evriro.gsqlparser.stmt.postgresql.TPerformanceStmt;
import evriro.gsqlparser.stmt.postgresql.TPgImport;
import evriro.gsqlparser.stmt.postgresql.TPlsqlCreateTriggerSqlStatement;
import evriro.gsqlparser.stmt.postgresql.TPostgresqlTableStmt;
import evriro.gsqlparser.stmt.postgresql.TRefreshMaterializedViewStmt;
import evriro.gsqlparser.stmt.postgresql.TSetSearchPathStmt;
import evriro.gsqlparser.stmt.postgresql.TShowSearchPathStmt;
import evriro.gsqlparser.stmt.presto.TResetSessionStmt;
import evriro.gsqlparser.stmt.redshift.TFetchFromStmt;
import evriro.gsqlparser.stmt.redshift.TRedshiftAbort;
import evriro.gsqlparser.stmt.redshift.TRedshiftAlterSchema;
import evriro.gsqlparser.stmt.redshift.TRedshiftAlterUser;
import evriro.gsqlparser.stmt.redshift.TRedshiftAnalyze;
import evriro.gsqlparser.stmt.redshift.TRedshiftAnalyzeCompression;
import evriro.gsqlparser.stmt.redshift.TRedshiftBegin;
import evriro.gsqlparser.stmt.redshift.TRedshiftCancel;
import evriro.gsqlparser.stmt.redshift.TRedshiftClose;
import evriro.gsqlparser.stmt.redshift.TRedshiftComment;
import evriro.gsqlparser.stmt.redshift.TRedshiftCommit;
import evriro.gsqlparser.stmt.redshift.TRedshiftCopy;
import evriro.gsqlparser.stmt.redshift.TRedshiftCreateSchema;
import evriro.gsqlparser.stmt.redshift.TRedshiftCreateUser;
import evriro.gsqlparser.stmt.redshift.TRedshiftDeallocate;
import evriro.gsqlparser.stmt.redshift.TRedshiftDeclare;
import evriro.gsqlparser.stmt.redshift.TRedshiftDropSchema;
import evriro.gsqlparser.stmt.redshift.TRedshiftDropUser;
import evriro.gsqlparser.stmt.redshift.TRedshiftEnd;
import evriro.gsqlparser.stmt.redshift.TRedshiftExplain;
import evriro.gsqlparser.stmt.redshift.TRedshiftLock;
import evriro.gsqlparser.stmt.redshift.TRedshiftPrepare;
import evriro.gsqlparser.stmt.redshift.TRedshiftReset;
import evriro.gsqlparser.stmt.redshift.TRedshiftRollback;
import evriro.gsqlparser.stmt.redshift.TRedshiftSessionAuthorization;
import evriro.gsqlparser.stmt.redshift.TRedshiftUnload;
import evriro.gsqlparser.stmt.redshift.TRedshiftVacuum;
import evriro.gsqlparser.stmt.snowflake.TAlterAccountStmt;
import evriro.gsqlparser.stmt.snowflake.TAlterFileFormatStmt;
import evriro.gsqlparser.stmt.snowflake.TAlterNetworkPolicyStmt;
import evriro.gsqlparser.stmt.snowflake.TAlterPipeStmt;
import evriro.gsqlparser.stmt.snowflake.TAlterResourceMonitorStmt;
import evriro.gsqlparser.stmt.snowflake.TAlterShareStmt;
import evriro.gsqlparser.stmt.snowflake.TAlterStageStmt;
import evriro.gsqlparser.stmt.snowflake.TAlterTaskStmt;
import evriro.gsqlparser.stmt.snowflake.TAlterWarehouseStmt;
import evriro.gsqlparser.stmt.snowflake.TCreateFileFormatStmt;
import evriro.gsqlparser.stmt.snowflake.TCreateNetworkPolicyStmt;
import evriro.gsqlparser.stmt.snowflake.TCreatePipeStmt;
import evriro.gsqlparser.stmt.snowflake.TCreateResourceMonitorStmt;
import evriro.gsqlparser.stmt.snowflake.TCreateShareStmt;
import evriro.gsqlparser.stmt.snowflake.TCreateStageStmt;
import evriro.gsqlparser.stmt.snowflake.TCreateStreamStmt;
import evriro.gsqlparser.stmt.snowflake.TCreateTaskStmt;
import evriro.gsqlparser.stmt.snowflake.TCreateWarehouseStmt;
import evriro.gsqlparser.stmt.snowflake.TDropStreamStmt;
import evriro.gsqlparser.stmt.snowflake.TGetStmt;
import evriro.gsqlparser.stmt.snowflake.TPseudoExprStmt;
import evriro.gsqlparser.stmt.snowflake.TPutStmt;
import evriro.gsqlparser.stmt.snowflake.TRemoveStmt;
import evriro.gsqlparser.stmt.snowflake.TSnowflakeCopyIntoStmt;
import evriro.gsqlparser.stmt.snowflake.TUndropStmt;
import evriro.gsqlparser.stmt.snowflake.TUseRole;
import evriro.gsqlparser.stmt.snowflake.TUseSchema;
import evriro.gsqlparser.stmt.snowflake.TUseSecondaryRolesStmt;
import evriro.gsqlparser.stmt.snowflake.TUseWarehouse;
import evriro.gsqlparser.stmt.sparksql.TCacheTable;
import evriro.gsqlparser.stmt.sparksql.TRefresh;
import evriro.gsqlparser.stmt.sparksql.TResourceManagement;
import evriro.gsqlparser.stmt.sybase.TInsertBulk;
import evriro.gsqlparser.stmt.sybase.TSybaseDeleteStatistics;
import evriro.gsqlparser.stmt.sybase.TSybaseDumpTran;
import evriro.gsqlparser.stmt.sybase.TSybaseUpdateIndexStatistics;
import evriro.gsqlparser.stmt.sybase.TSybaseWritetext;
import evriro.gsqlparser.stmt.teradata.TAllocateStmt;
import evriro.gsqlparser.stmt.teradata.TAlterConstraintStmt;
import evriro.gsqlparser.stmt.teradata.TAlterZoneStmt;
import evriro.gsqlparser.stmt.teradata.TCheckWorkload;
import evriro.gsqlparser.stmt.teradata.TCreateZoneStmt;
import evriro.gsqlparser.stmt.teradata.TDropConstraintStmt;
import evriro.gsqlparser.stmt.teradata.THelpProcedure;
import evriro.gsqlparser.stmt.teradata.TShowProcedure;
import evriro.gsqlparser.stmt.teradata.TTeradataAbort;
import evriro.gsqlparser.stmt.teradata.TTeradataBTEQCmd;
import evriro.gsqlparser.stmt.teradata.TTeradataBeginLogging;
import evriro.gsqlparser.stmt.teradata.TTeradataBeginTransaction;
import evriro.gsqlparser.stmt.teradata.TTeradataCollectStatistics;
import evriro.gsqlparser.stmt.teradata.TTeradataCommit;
import evriro.gsqlparser.stmt.teradata.TTeradataCreateFunction;
import evriro.gsqlparser.stmt.teradata.TTeradataCreateTrigger;
import evriro.gsqlparser.stmt.teradata.TTeradataDropDbObject;
import evriro.gsqlparser.stmt.teradata.TTeradataEndLogging;
import evriro.gsqlparser.stmt.teradata.TTeradataExecute;
import evriro.gsqlparser.stmt.teradata.TTeradataFastExportCmd;
import evriro.gsqlparser.stmt.teradata.TTeradataFastLoadCmd;
import evriro.gsqlparser.stmt.teradata.TTeradataGive;
import evriro.gsqlparser.stmt.teradata.TTeradataGrant;
import evriro.gsqlparser.stmt.teradata.TTeradataLock;
import evriro.gsqlparser.stmt.teradata.TTeradataMultiLoadCmd;
import evriro.gsqlparser.stmt.teradata.TTeradataMultiLoadExport;
import evriro.gsqlparser.stmt.teradata.TTeradataMultiLoadImport;
import evriro.gsqlparser.stmt.teradata.TTeradataMultiLoadLayout;
import evriro.gsqlparser.stmt.teradata.TTeradataNotImplement;
import evriro.gsqlparser.stmt.teradata.TTeradataReleaseLockStmt;
import evriro.gsqlparser.stmt.teradata.TTeradataRollback;
import evriro.gsqlparser.stmt.teradata.TTeradataSetRole;
import evriro.gsqlparser.stmt.teradata.TTeradataSetSession;
import evriro.gsqlparser.stmt.teradata.TTeradataSetTimezone;
import evriro.gsqlparser.stmt.teradata.TTeradataStmtStub;
import evriro.gsqlparser.stmt.teradata.TTeradataUsing;
import evriro.gsqlparser.stmt.vertica.TAlterAccessPolicy;
import evriro.gsqlparser.stmt.vertica.TAlterAuthentication;
import evriro.gsqlparser.stmt.vertica.TAlterFaultGroup;
import evriro.gsqlparser.stmt.vertica.TAlterNetworkInterface;
import evriro.gsqlparser.stmt.vertica.TAlterNode;
import evriro.gsqlparser.stmt.vertica.TAlterProfile;
import evriro.gsqlparser.stmt.vertica.TAlterProjectionRename;
import evriro.gsqlparser.stmt.vertica.TAlterResourcePool;
import evriro.gsqlparser.stmt.vertica.TAlterSubnet;
import evriro.gsqlparser.stmt.vertica.TCreateAccessPolicy;
import evriro.gsqlparser.stmt.vertica.TCreateAuthentication;
import evriro.gsqlparser.stmt.vertica.TCreateFaultGroup;
import evriro.gsqlparser.stmt.vertica.TCreateHCatalogSchema;
import evriro.gsqlparser.stmt.vertica.TCreateSubnet;
import evriro.gsqlparser.stmt.vertica.TDropAccessPolicy;
import evriro.gsqlparser.stmt.vertica.TDropAggregateFunction;
import evriro.gsqlparser.stmt.vertica.TDropAuthentication;
import evriro.gsqlparser.stmt.vertica.TDropFaultGroup;
import evriro.gsqlparser.stmt.vertica.TDropNetworkInterface;
import evriro.gsqlparser.stmt.vertica.TDropResourcePool;
import evriro.gsqlparser.stmt.vertica.TDropSubnet;
import evriro.gsqlparser.stmt.vertica.TDropTextIndex;
import evriro.gsqlparser.stmt.vertica.TDropTransformFunction;
import evriro.gsqlparser.stmt.vertica.TExportToVertica;
import evriro.gsqlparser.stmt.vertica.TProfileStmt;
import evriro.gsqlparser.stmt.vertica.TVerticaCreateFunction;
import evriro.gsqlparser.stmt.vertica.TVerticaSetStmt;
import evriro.gsqlparser.stmt.vertica.TVerticaShow;

/**
 * Public, not abstract, and with no constructor of its own, so the default no-argument constructor
 * applies and a plain instance ignores every node it is given. An override in a subclass must
 * repeat the exact parameter type and the return type. With a different parameter type it becomes
 * a new overload that the base hooks never reach, and with a different return type it does not
 * compile.
 */
public class TParseTreeVisitor {

	/**
	 * Parameter names play no part in overriding, so it does not matter that this pair names its
	 * parameter stmt while most pairs use node. A subclass may name it anything, as long as the
	 * type is TRedshiftTableAttributes.
	 */
	public void preVisit(TRedshiftTableAttributes stmt) {

	}

	/**
	 * Both halves of every pair are empty, so a subclass can override just one of them and the
	 * other still does nothing. Calling super from an override adds no behaviour.
	 */
	public void postVisit(TRedshiftTableAttributes stmt) {

	}

	/**
	 * TArrayConcatAggFunction comes from the functions nodes package, as do TFlattenFunction,
	 * TJsonFunction, TUnPackFunction and TRangeNFunction. Each has its own pair, so overriding one
	 * leaves the others empty.
	 */
	public void preVisit(TArrayConcatAggFunction stmt) {

	}

	public void postVisit(TArrayConcatAggFunction stmt) {

	}	
	
	/**
	 * TVerticaPartition and TTimeSeries are node types from the same nodes subpackage. Statement
	 * types such as TVerticaShow have separate pairs further down.
	 */
	public void preVisit(TVerticaPartition stmt) {

	}

	public void postVisit(TVerticaPartition stmt) {

	}

	/**
	 * TDropStreamStmt and TCreateStreamStmt are distinct classes with separate pairs, so a
	 * subclass that wants both must override both.
	 */
	public void preVisit(TDropStreamStmt stmt) {

	}

	public void postVisit(TDropStreamStmt stmt) {

	}

	/**
	 * The alter and create partition-scheme statements come from stmt.mssql and get independent
	 * overloads. TDropPartitionSchemeStmt, further down, is a third separate type.
	 */
	public void preVisit(TAlterPartitionSchemeSqlStatement stmt) {

	}

	public void postVisit(TAlterPartitionSchemeSqlStatement stmt) {

	}

	public void preVisit(TCreatePartitionSchemeSqlStatement stmt) {

	}

	public void postVisit(TCreatePartitionSchemeSqlStatement stmt) {

	}

	/**
	 * TPartitionSplitMergeClause is a node type, not a statement. Its hooks are independent of the
	 * partition function and scheme statement hooks around it.
	 */
	public void preVisit(TPartitionSplitMergeClause node) {

	}

	public void postVisit(TPartitionSplitMergeClause node) {

	}

	/**
	 * If the create and alter partition-function classes were related by inheritance, Java would
	 * still choose the most specific overload that fits the argument's static type. It would not
	 * pick by the runtime class.
	 */
	public void preVisit(TCreatePartitionFunctionStmt stmt) {

	}

	public void postVisit(TCreatePartitionFunctionStmt stmt) {

	}

	public void preVisit(TAlterPartitionFunctionStmt stmt) {

	}

	public void postVisit(TAlterPartitionFunctionStmt stmt) {

	}


	/**
	 * The hooks for TTeradataReleaseLockStmt are separate from those for TTeradataLock and
	 * TTeradataLockClause, so locking-related types have to be handled one by one.
	 */
	public void preVisit(TTeradataReleaseLockStmt stmt){
		
	}

	public void postVisit(TTeradataReleaseLockStmt stmt){
		
	}

	/**
	 * TShowEngineStmt, TShowIndexStmt and TMySQLShowStmt are three separate show-statement types
	 * from stmt.mysql, each with its own pair.
	 */
	public void preVisit(TShowEngineStmt stmt){
		
	}

	public void postVisit(TShowEngineStmt stmt){
		
	}


	/**
	 * TMySQLOptimizeTableStmt is unrelated in this class to TOptimizeStmt from stmt.databricks.
	 * Overriding one does not affect the other.
	 */
	public void preVisit(TMySQLOptimizeTableStmt stmt){
		
	}

	public void postVisit(TMySQLOptimizeTableStmt stmt){
		
	}

	/**
	 * TInheritsClause is imported from nodes.postgresql, which is also where
	 * TPartitionBoundSpecSqlNode comes from.
	 */
	public void preVisit(TInheritsClause node){
		
	}

	public void postVisit(TInheritsClause node){
		
	}


	/**
	 * TPredictArgument and TMLPredictFunction are separate function-package types. An override for
	 * the function does not reach the argument hooks, and the argument hooks do not reach the
	 * function.
	 */
	public void preVisit(TPredictArgument node){
		
	}

	public void postVisit(TPredictArgument node){
		
	}

	public void preVisit(TMLPredictFunction node){
		
	}

	public void postVisit(TMLPredictFunction node){
		
	}


	/**
	 * Export, layout and import get three independent pairs. TTeradataMultiLoadCmd, further down,
	 * is a fourth separate type.
	 */
	public void preVisit(TTeradataMultiLoadExport node){
		
	}

	public void postVisit(TTeradataMultiLoadExport node){
		
	}

	public void preVisit(TTeradataMultiLoadLayout node){
		
	}

	public void postVisit(TTeradataMultiLoadLayout node){
		
	}

	public void preVisit(TTeradataMultiLoadImport node){
		
	}

	public void postVisit(TTeradataMultiLoadImport node){
		
	}


	/**
	 * The drop partition-scheme statement has hooks apart from the create and alter
	 * partition-scheme hooks near the top of the class.
	 */
	public void preVisit(TDropPartitionSchemeStmt node){
		
	}

	public void postVisit(TDropPartitionSchemeStmt node){
		
	}


	/**
	 * TAttributeOrMethod has no import. It resolves to evriro.gsqlparser.nodes, the package of
	 * this class, and a subclass in another package must import it from there.
	 */
	public void preVisit(TAttributeOrMethod node){
		
	}

	public void postVisit(TAttributeOrMethod node){
		
	}

	/**
	 * TObjectAccess is another unimported type from this class's own package,
	 * evriro.gsqlparser.nodes.
	 */
	public void preVisit(TObjectAccess node){
		
	}

	public void postVisit(TObjectAccess node){
		
	}

	/**
	 * TPeriodForClause comes from nodes.mssql, the same subpackage as TExecuteAsClause and
	 * TOptionClause.
	 */
	public void preVisit(TPeriodForClause node){
		
	}

	public void postVisit(TPeriodForClause node){
		
	}

	/**
	 * TAlterTypeOption lives in this package, while TAlterTypeStatement comes from stmt. Each has
	 * its own pair.
	 */
	public void preVisit(TAlterTypeOption node){
		
	}

	public void postVisit(TAlterTypeOption node){
		
	}

	/**
	 * TCharacterDatatypeProperty and TDatatypeAttribute are separate same-package types, so
	 * datatype details need two overrides.
	 */
	public void preVisit(TCharacterDatatypeProperty node){
		
	}

	public void postVisit(TCharacterDatatypeProperty node){
		
	}

	/**
	 * TJsonFunction, TJsonObjectFunction and TJsonTable are three distinct overload targets. Each
	 * must be overridden on its own.
	 */
	public void preVisit(TJsonFunction node){
		
	}

	public void postVisit(TJsonFunction node){
		
	}

	/**
	 * Java names are case-sensitive, so an override must spell TUnpackOption and TUnPackFunction
	 * exactly as imported. A misspelled type does not compile, and a different existing type only
	 * adds an overload.
	 */
	public void preVisit(TUnpackOption node){
		
	}

	public void postVisit(TUnpackOption node){
		
	}

	public void preVisit(TUnPackFunction node){
		
	}

	public void postVisit(TUnPackFunction node){
		
	}


	/**
	 * TAttributeOption and TAttributeOrMethod look alike but are different classes with different
	 * pairs.
	 */
	public void preVisit(TAttributeOption node){
		
	}

	public void postVisit(TAttributeOption node){
		
	}
	

	/**
	 * TStageReference is imported from nodes.snowflake, while TStageLocation, further down,
	 * resolves to this package. They are two different types.
	 */
	public void preVisit(TStageReference node){
		
	}

	public void postVisit(TStageReference node){
		
	}
	

	/**
	 * TAtBeforeClause comes from nodes.snowflake, the same subpackage as TStageReference and
	 * TTaskOption.
	 */
	public void preVisit(TAtBeforeClause node){
		
	}

	public void postVisit(TAtBeforeClause node){
		
	}


	/**
	 * TUpsertStmt comes from the general stmt package, not from a dialect subpackage.
	 */
	public void preVisit(TUpsertStmt node){
		
	}

	public void postVisit(TUpsertStmt node){
		
	}

	/**
	 * TJsonTable has no import and so resolves to this package, unlike the function-package JSON
	 * types above.
	 */
	public void preVisit(TJsonTable node){
		
	}

	public void postVisit(TJsonTable node){
		
	}
	/**
	 * TAlterTypeStatement (stmt) and TAlterTypeOption (nodes) are overloaded separately, so a
	 * statement override does not see its options.
	 */
	public void preVisit(TAlterTypeStatement node){
		
	}

	public void postVisit(TAlterTypeStatement node){
		
	}

	/**
	 * TTaskOption has hooks of its own, apart from TCreateTaskStmt and TAlterTaskStmt.
	 */
	public void preVisit(TTaskOption node){
		
	}

	public void postVisit(TTaskOption node){
		
	}

	/**
	 * TCaseJoinClause and TCaseJoinItem are separate overloads, so handling the clause leaves the
	 * item hooks empty unless they are overridden too.
	 */
	public void preVisit(TCaseJoinClause node){
		
	}

	public void postVisit(TCaseJoinClause node){
		
	}

	public void preVisit(TCaseJoinItem node){
		
	}

	public void postVisit(TCaseJoinItem node){
		
	}

	/**
	 * TDoExecuteBlockStmt is separate from TCommonBlock, TMssqlBlock and TMySQLBlock. No block
	 * hook stands in for another.
	 */
	public void preVisit(TDoExecuteBlockStmt node){
		
	}

	public void postVisit(TDoExecuteBlockStmt node){
		
	}

	/**
	 * TResetStmt, TRedshiftReset and TResetSessionStmt are three unrelated overload targets.
	 */
	public void preVisit(TResetStmt node){
		
	}

	public void postVisit(TResetStmt node){
		
	}

	/**
	 * TUseSecondaryRolesStmt is separate from TUseRole, even though both come from stmt.snowflake.
	 */
	public void preVisit(TUseSecondaryRolesStmt node){
		
	}

	public void postVisit(TUseSecondaryRolesStmt node){
		
	}

	/**
	 * TFetchFirstClause, TOffsetClause and TLimitClause each have an independent pair.
	 */
	public void preVisit(TFetchFirstClause node){
		
	}

	public void postVisit(TFetchFirstClause node){
		
	}

	public void preVisit(TOffsetClause node){
		
	}

	public void postVisit(TOffsetClause node){
		
	}

	/**
	 * TPartitionDefinition and TKeyPartitions resolve to this package and sit apart from the other
	 * partition types below.
	 */
	public void preVisit(TPartitionDefinition node){
		
	}

	public void postVisit(TPartitionDefinition node){
		
	}

	public void preVisit(TKeyPartitions node){
		
	}

	public void postVisit(TKeyPartitions node){
		
	}

	/**
	 * TMergeDoNothingClause is one of several merge clause types. The update, insert and delete
	 * clauses each have their own pair further down.
	 */
	public void preVisit(TMergeDoNothingClause node){
		
	}

	public void postVisit(TMergeDoNothingClause node){
		
	}

	/**
	 * TKeyValueSqlNode, THiveKeyValueProperty, TNameValuePair and TJsonObjectKeyValue are four
	 * distinct types, so key/value handling needs one override per type.
	 */
	public void preVisit(TKeyValueSqlNode node){
		
	}

	public void postVisit(TKeyValueSqlNode node){
		
	}

	/**
	 * The drop, alter and create security-policy statements are three independent types from
	 * stmt.mssql.
	 */
	public void preVisit(TMssqlDropSecurityPolicy node){
		
	}

	public void postVisit(TMssqlDropSecurityPolicy node){
		
	}

	public void preVisit(TMssqlAlterSecurityPolicy node){
		
	}

	public void postVisit(TMssqlAlterSecurityPolicy node){
		
	}

	public void preVisit(TMssqlCreateSecurityPolicy node){
		
	}

	public void postVisit(TMssqlCreateSecurityPolicy node){
		
	}

	/**
	 * TFlattenFunction comes from the functions package, while TFlashback, next, resolves to this
	 * package.
	 */
	public void preVisit(TFlattenFunction node){
		
	}

	public void postVisit(TFlattenFunction node){
		
	}

	/**
	 * TFlashback has no import and resolves to evriro.gsqlparser.nodes.
	 */
	public void preVisit(TFlashback node){
		
	}

	public void postVisit(TFlashback node){
		
	}

	/**
	 * TExceptReplaceClause resolves to this class's package.
	 */
	public void preVisit(TExceptReplaceClause node){
		
	}

	public void postVisit(TExceptReplaceClause node){
		
	}

	/**
	 * TTableFunction is separate from TFunctionCall and TAnalyticFunction.
	 */
	public void preVisit(TTableFunction node){
		
	}

	public void postVisit(TTableFunction node){
		
	}
	/**
	 * The fully qualified name refers to the same class as the TDeclareCursorStmt import. Adding
	 * another pair with the short name would duplicate this signature and fail to compile.
	 */
	public void preVisit(
		evriro.gsqlparser.stmt.TDeclareCursorStmt node){

	}

	public void postVisit(
		evriro.gsqlparser.stmt.TDeclareCursorStmt node){

	}

	/**
	 * TRefreshMaterializedViewStmt comes from stmt.postgresql and is unrelated here to
	 * TAlterMaterializedViewStmt and TDropMaterializedViewStmt.
	 */
	public void preVisit(TRefreshMaterializedViewStmt node){
		
	}

	public void postVisit(TRefreshMaterializedViewStmt node){
		
	}

	/**
	 * TAlterPackageStmt is separate from TPlsqlCreatePackage, so create and alter of packages are
	 * two overrides.
	 */
	public void preVisit(TAlterPackageStmt node){
		
	}

	public void postVisit(TAlterPackageStmt node){
		
	}

	/**
	 * TFromClause, TFromTable and TJoinExpr are separate types. Overriding the clause hook does
	 * nothing for the tables or joins it holds.
	 */
	public void preVisit(TFromClause node){
		
	}

	public void postVisit(TFromClause node){
		
	}

	public void preVisit(TFromTable node){
		
	}

	public void postVisit(TFromTable node){
		
	}

	public void preVisit(TJoinExpr node){
		
	}

	public void postVisit(TJoinExpr node){
		
	}

	/**
	 * TRangeNFunction (functions package) and TRangeNFunctionItem (teradata nodes) are distinct
	 * types with separate pairs.
	 */
	public void preVisit(TRangeNFunction node){
		
	}

	public void postVisit(TRangeNFunction node){
		
	}

	/**
	 * TPostgresqlTableStmt comes from stmt.postgresql and has no relation in this class to TTable.
	 */
	public void preVisit(TPostgresqlTableStmt node){
		
	}

	public void postVisit(TPostgresqlTableStmt node){
		
	}

	/**
	 * TCreateTaskStmt comes from stmt.snowflake. Its options are visited through TTaskOption's own
	 * hooks, if at all.
	 */
	public void preVisit(TCreateTaskStmt node){
		
	}

	public void postVisit(TCreateTaskStmt node){
		
	}

	/**
	 * TBindArgument resolves to this package.
	 */
	public void preVisit(TBindArgument node){
		
	}

	public void postVisit(TBindArgument node){
		
	}

	/**
	 * TCreateExtensionStmt is imported from the general stmt package.
	 */
	public void preVisit(TCreateExtensionStmt node){
		
	}

	public void postVisit(TCreateExtensionStmt node){
		
	}

	/**
	 * Range and list subpartition descriptions are two separate types from nodes.oracle, each with
	 * its own pair.
	 */
	public void preVisit(TRangeSubpartitionDesc node){
		
	}

	public void postVisit(TRangeSubpartitionDesc node){
		
	}

	public void preVisit(TListSubpartitionDesc node){
		
	}

	public void postVisit(TListSubpartitionDesc node){
		
	}

	/**
	 * TCompositeRangePartitions and TSubPartitionByClause resolve to this package and are separate
	 * from the subpartition descriptions above.
	 */
	public void preVisit(TCompositeRangePartitions node){
		
	}

	public void postVisit(TCompositeRangePartitions node){
		
	}

	public void preVisit(TSubPartitionByClause node){
		
	}

	public void postVisit(TSubPartitionByClause node){
		
	}

	/**
	 * TAlterTaskStmt is the alter counterpart to TCreateTaskStmt. Overriding one leaves the other
	 * empty.
	 */
	public void preVisit(TAlterTaskStmt node){
		
	}

	public void postVisit(TAlterTaskStmt node){
		
	}		

	/**
	 * TDisableEnableTriggerStmt is a single type with a single pair, separate from
	 * TAlterTriggerStmt.
	 */
	public void preVisit(TDisableEnableTriggerStmt node){
		
	}

	public void postVisit(TDisableEnableTriggerStmt node){
		
	}


	/**
	 * TExportDataStmt, from stmt.bigquery, differs from TExportStmt and THiveExportTable, which
	 * have their own pairs.
	 */
	public void preVisit(TExportDataStmt node) {
		
	}

	public void postVisit(TExportDataStmt node) {
		
	}

	/**
	 * TJsonObjectFunction (functions) and TJsonObjectKeyValue (this package) are separate
	 * overloads.
	 */
	public void preVisit(TJsonObjectFunction node) {
		
	}

	public void postVisit(TJsonObjectFunction node) {
		
	}

	public void preVisit(TJsonObjectKeyValue node) {
		
	}

	public void postVisit(TJsonObjectKeyValue node) {
		
	}


	/**
	 * Qualified with this class's own package, so this is the same type as the short name
	 * TReplaceExprAsIdentifier would resolve to.
	 */
	public void preVisit(
			evriro.gsqlparser.nodes.TReplaceExprAsIdentifier node) {
		
	}

	public void postVisit(
			evriro.gsqlparser.nodes.TReplaceExprAsIdentifier node) {
		
	}


	/**
	 * TPartitionBoundSpecSqlNode comes from nodes.postgresql, not from this package.
	 */
	public void preVisit(
			TPartitionBoundSpecSqlNode node) {
		
	}

	public void postVisit(
			TPartitionBoundSpecSqlNode node) {
		
	}

	/**
	 * TReorgTableStmt, TRestoreTableStmt, TOptimizeStmt, TConvertToDeltaStmt, TCreateCatalogStmt
	 * and TCreateExternalLocationStmt all come from stmt.databricks, and each has its own pair.
	 */
	public void preVisit(
			TReorgTableStmt node) {
		
	}

	public void postVisit(
			TReorgTableStmt node) {
		
	}


	
	
	public void preVisit(
			TRestoreTableStmt node) {
		
	}

	public void postVisit(
			TRestoreTableStmt node) {
		
	}

	public void preVisit(
			TOptimizeStmt node) {
		
	}

	public void postVisit(
			TOptimizeStmt node) {
		
	}

	public void preVisit(
			TConvertToDeltaStmt node) {
		
	}

	public void postVisit(
			TConvertToDeltaStmt node) {
		
	}

	public void preVisit(
			TCreateCatalogStmt node) {
		
	}

	public void postVisit(
			TCreateCatalogStmt node) {
		
	}

	public void preVisit(
			TCreateExternalLocationStmt node) {
		
	}

	public void postVisit(
			TCreateExternalLocationStmt node) {
		
	}


	/**
	 * A one-line {} body behaves exactly like the multi-line empty bodies elsewhere. The full
	 * qualification again names the same class as the short form would.
	 */
	public void preVisit( evriro.gsqlparser.nodes.TFunctionHeader node){}

	public void postVisit(evriro.gsqlparser.nodes.TFunctionHeader node){}


	/**
	 * TPathSqlNode is written fully qualified but lives in this class's own package.
	 */
	public void preVisit( evriro.gsqlparser.nodes.TPathSqlNode node){}

	public void postVisit(evriro.gsqlparser.nodes.TPathSqlNode node){}

	/**
	 * TPartitioningLevel is imported from nodes.teradata.
	 */
	public void preVisit(TPartitioningLevel node){}

	public void postVisit(TPartitioningLevel node){}

	/**
	 * TListPartitions, TListValuesClause, THashPartitions, TTablePartitionItem, TRangeValuesClause
	 * and TRangePartitions are six separate same-package types. Overriding the partitions hook
	 * does not reach the items or value clauses.
	 */
	public void preVisit(evriro.gsqlparser.nodes.TListPartitions node){}

	public void postVisit(evriro.gsqlparser.nodes.TListPartitions node){}

	public void preVisit(evriro.gsqlparser.nodes.TListValuesClause node){}

	public void postVisit(evriro.gsqlparser.nodes.TListValuesClause node){}

	public void preVisit(evriro.gsqlparser.nodes.THashPartitions node){}

	public void postVisit(evriro.gsqlparser.nodes.THashPartitions node){}

	public void preVisit(evriro.gsqlparser.nodes.TTablePartitionItem node){}

	public void postVisit(evriro.gsqlparser.nodes.TTablePartitionItem node){}

	public void preVisit(evriro.gsqlparser.nodes.TRangeValuesClause node){}

	public void postVisit(evriro.gsqlparser.nodes.TRangeValuesClause node){}

	public void preVisit(evriro.gsqlparser.nodes.TRangePartitions node){}

	public void postVisit(evriro.gsqlparser.nodes.TRangePartitions node){}

	/**
	 * TTableProperties here is a different class from THiveTableProperties further down.
	 */
	public void preVisit(evriro.gsqlparser.nodes.TTableProperties node){}

	public void postVisit(evriro.gsqlparser.nodes.TTableProperties node){}

	/**
	 * Fully qualified to the same stmt class as the TAlterProcedureStmt import. This is the only
	 * pair for that type.
	 */
	public void preVisit(
		evriro.gsqlparser.stmt.TAlterProcedureStmt node){
	}

	public void postVisit(
		evriro.gsqlparser.stmt.TAlterProcedureStmt node){
	}

	/**
	 * TDataDefinition is imported from nodes.teradata.
	 */
	public void preVisit(TDataDefinition node){
		
	}

	public void postVisit(TDataDefinition node){
		
	}

	/**
	 * TAuthorizationClause is written with its full path in this package. Its hooks are the only
	 * ones for that type.
	 */
	public void preVisit(evriro.gsqlparser.nodes.TAuthorizationClause node){
	}

	public void postVisit(evriro.gsqlparser.nodes.TAuthorizationClause node){
	}

	/**
	 * TXMLDataSchema, TXMLCommonDirective, TForXMLElements and TForXMLClause come from
	 * nodes.mssql. TXMLPassingClause and TXMLAttributesClause are separate same-package types.
	 */
	public void preVisit(TXMLDataSchema node){
	}

	public void postVisit(TXMLDataSchema node){
	}

	public void preVisit(TXMLCommonDirective node){
	}

	public void postVisit(TXMLCommonDirective node){
	}

	public void preVisit(TForXMLElements node){
	}

	public void postVisit(TForXMLElements node){
	}

	public void preVisit(TForXMLClause node){
	}

	public void postVisit(TForXMLClause node){
	}

	/**
	 * Fast load, fast export and multi-load commands are three independent overload targets.
	 */
	public void preVisit(TTeradataFastLoadCmd node){

	}

	public void postVisit(TTeradataFastLoadCmd node){

	}

	public void preVisit(TTeradataFastExportCmd node){

	}

	public void postVisit(TTeradataFastExportCmd node){

	}

	public void preVisit(TTeradataMultiLoadCmd node){

	}

	public void postVisit(TTeradataMultiLoadCmd node){

	}

	/**
	 * TSetSchemaStmt and TSetCatalogStmt are separate from TUseSchema and from one another.
	 */
	public void preVisit(TSetSchemaStmt node){

	}

	public void postVisit(TSetSchemaStmt node){

	}

	public void preVisit(TSetCatalogStmt node){

	}

	public void postVisit(TSetCatalogStmt node){

	}

	/**
	 * TAlterConstraintStmt and TDropConstraintStmt come from stmt.teradata and are not tied to
	 * TConstraint.
	 */
	public void preVisit(TAlterConstraintStmt node){

	}

	public void postVisit(TAlterConstraintStmt node){

	}

	public void preVisit(TDropConstraintStmt node){

	}

	public void postVisit(TDropConstraintStmt node){

	}

	/**
	 * TCreateZoneStmt and TAlterZoneStmt are separate types, each with its own pair.
	 */
	public void preVisit(TCreateZoneStmt node){

	}

	public void postVisit(TCreateZoneStmt node){

	}

	public void preVisit(TAlterZoneStmt node){

	}

	public void postVisit(TAlterZoneStmt node){

	}

	/**
	 * This pair for TRangeNFunctionItem uses two-line empty bodies. Behaviour is the same as the
	 * other no-ops.
	 */
	public void preVisit(TRangeNFunctionItem node){
	}

	public void postVisit(TRangeNFunctionItem node){
	}

	/**
	 * TAllocateStmt, from stmt.teradata, is unrelated here to the informix allocate statements
	 * further down.
	 */
	public void preVisit(TAllocateStmt node){

	}

	public void postVisit(TAllocateStmt node){

	}

	/**
	 * TShowProcedure and THelpProcedure are two separate statement types, each with its own pair.
	 */
	public void preVisit(TShowProcedure node){

	}

	public void postVisit(TShowProcedure node){

	}

	public void preVisit(THelpProcedure node){

	}

	public void postVisit(THelpProcedure node){

	}

	/**
	 * TDatatypeAttribute resolves to this package.
	 */
	public void preVisit(TDatatypeAttribute node){

	}

	public void postVisit(TDatatypeAttribute node){

	}

	/**
	 * TDataConversionItem and TDataConversion are separate, so item and container need their own
	 * overrides.
	 */
	public void preVisit(TDataConversionItem node){

	}

	public void postVisit(TDataConversionItem node){

	}

	public void preVisit(TDataConversion node){

	}

	public void postVisit(TDataConversion node){

	}

	/**
	 * TIterateStmt comes from the general stmt package, while TDb2IterateStmt is a different class
	 * with its own pair.
	 */
	public void preVisit(TIterateStmt node){

	}

	public void postVisit(TIterateStmt node){

	}

	/**
	 * THandlerForCondition resolves to this package and differs from TDb2HandlerDeclaration.
	 */
	public void preVisit(THandlerForCondition node){

	}

	public void postVisit(THandlerForCondition node){

	}

	/**
	 * TMssqlCopyIntoStmt and TSnowflakeCopyIntoStmt are different classes, so a subclass handling
	 * both needs two overrides.
	 */
	public void preVisit(TMssqlCopyIntoStmt node){

	}

	public void postVisit(TMssqlCopyIntoStmt node){

	}

	/**
	 * TCreateMasterKeyStmt is imported from stmt.mssql.
	 */
	public void preVisit(TCreateMasterKeyStmt node){

	}

	public void postVisit(TCreateMasterKeyStmt node){

	}

	/**
	 * TPartitionExtensionClause resolves to this package.
	 */
	public void preVisit(TPartitionExtensionClause node){

	}

	public void postVisit(TPartitionExtensionClause node){

	}

	/**
	 * TCreateTableOption and TMySQLCreateTableOption are two distinct types.
	 */
	public void preVisit(TCreateTableOption node){

	}

	public void postVisit(TCreateTableOption node){

	}
	

	/**
	 * TStageLocation resolves to this package, unlike TStageReference.
	 */
	public void preVisit(TStageLocation node){

	}

	public void postVisit(TStageLocation node){

	}
	
	/**
	 * TLeaveStmt (stmt) and TDb2LeaveStmt (stmt.db2) get independent hooks.
	 */
	public void preVisit(TLeaveStmt node){

	}

	public void postVisit(TLeaveStmt node){

	}	

	/**
	 * TSetSearchPathStmt and TShowSearchPathStmt are separate types from stmt.postgresql.
	 */
	public void preVisit(TSetSearchPathStmt node){

	}

	public void postVisit(TSetSearchPathStmt node){

	}	

	/**
	 * TResetSessionStmt is imported from stmt.presto.
	 */
	public void preVisit(TResetSessionStmt node){

	}

	public void postVisit(TResetSessionStmt node){

	}	

	/**
	 * TComputeStats is imported from stmt.impala.
	 */
	public void preVisit(TComputeStats node){

	}

	public void postVisit(TComputeStats node){

	}	

	/**
	 * TRefresh, TCacheTable and TResourceManagement are three separate statement types from
	 * stmt.sparksql.
	 */
	public void preVisit(TRefresh node){

	}

	public void postVisit(TRefresh node){

	}	

	public void preVisit(TCacheTable node){

	}

	public void postVisit(TCacheTable node){

	}	

	public void preVisit(TResourceManagement node){

	}

	public void postVisit(TResourceManagement node){

	}	

	/**
	 * TClusterBy, TSortBy and TDistributeBy each have an independent pair.
	 */
	public void preVisit(TClusterBy node){

	}

	public void postVisit(TClusterBy node){

	}

	/**
	 * TBlockSqlNode is a node type in this package, distinct from the statement block types.
	 */
	public void preVisit(TBlockSqlNode node){

	}

	public void postVisit(TBlockSqlNode node){

	}	

	/**
	 * TUseSchema, TUseWarehouse and TUseRole come from stmt.snowflake and are separate from
	 * TUseStmt and TUseDatabase.
	 */
	public void preVisit(TUseSchema node){

	}

	public void postVisit(TUseSchema node){

	}
	
	public void preVisit(TUseWarehouse node){

	}

	public void postVisit(TUseWarehouse node){

	}	

	public void preVisit(TUseRole node){

	}

	public void postVisit(TUseRole node){

	}

	/**
	 * TCreateStreamStmt pairs with TDropStreamStmt near the top of the class. The two overrides
	 * are independent.
	 */
	public void preVisit(TCreateStreamStmt node){

	}

	public void postVisit(TCreateStreamStmt node){

	}	
	
	/**
	 * TListaggOverflow is imported from nodes.oracle.
	 */
	public void preVisit(TListaggOverflow node){

	}

	public void postVisit(TListaggOverflow node){

	}
	
	/**
	 * TSequenceOption and TIdentityClause are separate same-package types.
	 */
	public void preVisit(TSequenceOption node){

	}

	public void postVisit(TSequenceOption node){

	}

	public void preVisit(TIdentityClause node){

	}

	public void postVisit(TIdentityClause node){

	}

	/**
	 * TCopyStmt (stmt) and TRedshiftCopy are distinct overload targets.
	 */
	public void preVisit(TCopyStmt node){

	}

	public void postVisit(TCopyStmt node){

	}
	
	/**
	 * TParseTreeNodeList has hooks apart from its elements' hooks. Overriding the list hook does
	 * nothing for each element.
	 */
	public void preVisit(TParseTreeNodeList node){

	}

	public void postVisit(TParseTreeNodeList node){

	}

	/**
	 * TDropIndexItemList and TDropIndexItem are list and element types with separate pairs.
	 */
	public void preVisit(TDropIndexItemList node){

	}

	public void postVisit(TDropIndexItemList node){

	}	

	public void preVisit(TDropIndexItem node){

	}

	public void postVisit(TDropIndexItem node){

	}

	/**
	 * TPartitionClause and TPartitionByClause are different types.
	 */
	public void preVisit(TPartitionClause node){

	}

	public void postVisit(TPartitionClause node){

	}

	/**
	 * TPerformanceStmt is imported from stmt.postgresql.
	 */
	public void preVisit(TPerformanceStmt node){

	}

	public void postVisit(TPerformanceStmt node){

	}

	/**
	 * TCreateExternalLanguage comes from stmt.mssql.
	 */
	public void preVisit(TCreateExternalLanguage node){

	}

	public void postVisit(TCreateExternalLanguage node){

	}

	/**
	 * Show search path is separate from set search path above.
	 */
	public void preVisit(TShowSearchPathStmt node){

	}

	public void postVisit(TShowSearchPathStmt node){

	}

	/**
	 * TMySQLShowStmt, TShowStmt, THiveShow and TVerticaShow are four unrelated overloads.
	 */
	public void preVisit(TMySQLShowStmt node){

	}

	public void postVisit(TMySQLShowStmt node){

	}

	/**
	 * TLoadDataStmt, TLoadStmt and THiveLoad are separate load types.
	 */
	public void preVisit(TLoadDataStmt node){

	}

	public void postVisit(TLoadDataStmt node){

	}

	/**
	 * TCreateEventSession is imported from stmt.mssql.
	 */
	public void preVisit(TCreateEventSession node){

	}

	public void postVisit(TCreateEventSession node){

	}

	/**
	 * TOpenQuery is one of four open-style types, with TOpenDatasource, TOpenXML and TOpenRowSet.
	 * Each has its own pair.
	 */
	public void preVisit(TOpenQuery node){

	}

	public void postVisit(TOpenQuery node){

	}

	/**
	 * TRunStats comes from stmt.db2.
	 */
	public void preVisit(TRunStats node){

	}

	public void postVisit(TRunStats node){

	}

	/**
	 * TCreateTablespaceStmt comes from the general stmt package.
	 */
	public void preVisit(TCreateTablespaceStmt node){

	}

	public void postVisit(TCreateTablespaceStmt node){

	}

	/**
	 * TCreateExternalDataSourceStmt is imported from stmt.mssql.
	 */
	public void preVisit(TCreateExternalDataSourceStmt node){

	}

	public void postVisit(TCreateExternalDataSourceStmt node){

	}

	/**
	 * TPseudoExprStmt is imported from stmt.snowflake.
	 */
	public void preVisit(TPseudoExprStmt node){

	}

	public void postVisit(TPseudoExprStmt node){

	}
	
	/**
	 * TGetDiagnosticsStmt and TGetDiagStmt are two different classes, each with its own pair.
	 */
	public void preVisit(TGetDiagnosticsStmt node){

	}

	public void postVisit(TGetDiagnosticsStmt node){

	}

	/**
	 * TReindexStmt and TVacuumStmt come from stmt. TRedshiftVacuum is a separate type.
	 */
	public void preVisit(TReindexStmt node){

	}

	public void postVisit(TReindexStmt node){

	}
	
	public void preVisit(TVacuumStmt node){

	}
	
	public void postVisit(TVacuumStmt node){

	}
	
	/**
	 * TPgImport is imported from stmt.postgresql.
	 */
	public void preVisit(TPgImport node){

	}
	
	public void postVisit(TPgImport node){

	}
	
	/**
	 * TSelectModifier and TSelectDistinct are separate same-package types.
	 */
	public void preVisit(TSelectModifier node){

	}
	
	public void postVisit(TSelectModifier node){

	}
	
	/**
	 * TCheckWorkload is imported from stmt.teradata.
	 */
	public void preVisit(TCheckWorkload node){

	}
	
	public void postVisit(TCheckWorkload node){

	}

	/**
	 * TUnnestClause resolves to this package.
	 */
	public void preVisit(TUnnestClause node){

	}

	public void postVisit(TUnnestClause node){

	}
	
	/**
	 * This is the mysql table-option type, distinct from TCreateTableOption.
	 */
	public void preVisit(TMySQLCreateTableOption node){

	}

	public void postVisit(TMySQLCreateTableOption node){

	}	

	/**
	 * TMssqlBeginConversationTimer is separate from TMssqlBeginDialog and TMssqlEndConversation.
	 */
	public void preVisit(TMssqlBeginConversationTimer node){

	}

	public void postVisit(TMssqlBeginConversationTimer node){

	}

	/**
	 * The segment, physical and storage attribute types from nodes.oracle are seven separate
	 * classes. A container's hook does not run the hooks of its items.
	 */
	public void preVisit(TSegmentAttributesItem node){

	}

	public void postVisit(TSegmentAttributesItem node){

	}

	public void preVisit(TPhysicalProperties node){

	}

	public void postVisit(TPhysicalProperties node){

	}

	public void preVisit(TSegmentAttributesClause node){

	}

	public void postVisit(TSegmentAttributesClause node){

	}

	public void preVisit(TPhysicalAttributesItem node){

	}

	public void postVisit(TPhysicalAttributesItem node){

	}

	public void preVisit(TPhysicalAttributesClause node){

	}

	public void postVisit(TPhysicalAttributesClause node){

	}

	public void preVisit(TStorageClause node){

	}

	public void postVisit(TStorageClause node){

	}

	public void preVisit(TStorageItem node){

	}

	public void postVisit(TStorageItem node){

	}

	/**
	 * The create log statement and TDropMaterializedViewLogStmt are independent overloads.
	 */
	public void preVisit(TCreateMaterializedViewLogSqlStatement node){

	}

	public void postVisit(TCreateMaterializedViewLogSqlStatement node){

	}

	/**
	 * TTDUnpivot comes from nodes.teradata and is separate from TUnpivotInClause.
	 */
	public void preVisit(TTDUnpivot node){

	}

	public void postVisit(TTDUnpivot node){

	}

	/**
	 * TShowIndexStmt is imported from stmt.mysql.
	 */
	public void preVisit(TShowIndexStmt node){

	}

	public void postVisit(TShowIndexStmt node){

	}

	/**
	 * TDenyStmt is imported from the general stmt package.
	 */
	public void preVisit(TDenyStmt node){

	}

	public void postVisit(TDenyStmt node){

	}
	
	/**
	 * TAlterMaterializedViewStmt is separate from the create and drop materialized-view types.
	 */
	public void preVisit(TAlterMaterializedViewStmt node){

	}

	public void postVisit(TAlterMaterializedViewStmt node){

	}

	/**
	 * TCreateVariableStmt is imported from stmt.db2.
	 */
	public void preVisit(TCreateVariableStmt node){

	}

	public void postVisit(TCreateVariableStmt node){

	}

	/**
	 * TCreateAliasStmt comes from the general stmt package.
	 */
	public void preVisit(TCreateAliasStmt node){

	}

	public void postVisit(TCreateAliasStmt node){

	}

	/**
	 * TDb2ScriptOptionStmt is imported from stmt.db2.
	 */
	public void preVisit(TDb2ScriptOptionStmt node){

	}

	public void postVisit(TDb2ScriptOptionStmt node){

	}

	/**
	 * The imported TSignalStmt is stmt.hana.TSignalStmt. The pair further down takes
	 * evriro.gsqlparser.stmt.TSignalStmt, a different class, so the two are separate overloads. An
	 * override must import the intended one.
	 */
	public void preVisit(TSignalStmt node){

	}

	public void postVisit(TSignalStmt node){

	}
	
	/**
	 * TCreateTriggerStmt, TCreateFunctionStmt and TCreateProcedureStmt come from the general stmt
	 * package. Each dialect trigger, function and procedure class has its own pair as well.
	 */
	public void preVisit(TCreateTriggerStmt node){

	}

	public void postVisit(TCreateTriggerStmt node){

	}		
	
	public void preVisit(TCreateFunctionStmt node){

	}

	public void postVisit(TCreateFunctionStmt node){

	}

	public void preVisit(TCreateProcedureStmt node){

	}

	public void postVisit(TCreateProcedureStmt node){

	}


	/**
	 * TValidateLDAPProviderStmt and TValidateUserStmt open a run of stmt.hana types, each with its
	 * own pair.
	 */
	public void preVisit(TValidateLDAPProviderStmt node) {

	}

	public void postVisit(TValidateLDAPProviderStmt node) {

	}	

	public void preVisit(TValidateUserStmt node) {

	}

	public void postVisit(TValidateUserStmt node) {

	}	

	/**
	 * TUnloadStmt and TRedshiftUnload are distinct classes.
	 */
	public void preVisit(TUnloadStmt node) {

	}

	public void postVisit(TUnloadStmt node) {

	}	

	/**
	 * TTruncateCollectionStmt differs from TTruncateStatement, so truncation needs two overrides.
	 */
	public void preVisit(TTruncateCollectionStmt node) {

	}

	public void postVisit(TTruncateCollectionStmt node) {

	}	

	/**
	 * TSetDatabaseObjectStmt comes from the general stmt package.
	 */
	public void preVisit(TSetDatabaseObjectStmt node) {

	}

	public void postVisit(TSetDatabaseObjectStmt node) {

	}	

	/**
	 * TRefreshStatisticsStmt is separate from TCreateStatistics and TAlterStatisticsStmt.
	 */
	public void preVisit(TRefreshStatisticsStmt node) {

	}

	public void postVisit(TRefreshStatisticsStmt node) {

	}	

	/**
	 * TRecoverDatabaseStmt and TRecoverDataStmt are two separate types.
	 */
	public void preVisit(TRecoverDatabaseStmt node) {

	}

	public void postVisit(TRecoverDatabaseStmt node) {

	}	

	public void preVisit(TRecoverDataStmt node) {

	}

	public void postVisit(TRecoverDataStmt node) {

	}	

	/**
	 * TMergeDeltaStmt is unrelated here to TMergeSqlStatement.
	 */
	public void preVisit(TMergeDeltaStmt node) {

	}

	public void postVisit(TMergeDeltaStmt node) {

	}	


	/**
	 * TLoadStmt is imported from stmt.hana.
	 */
	public void preVisit(TLoadStmt node) {

	}

	public void postVisit(TLoadStmt node) {

	}	


	/**
	 * TImportStmt and TExportStmt come from stmt.hana. THiveImportTable and THiveExportTable are
	 * separate.
	 */
	public void preVisit(TImportStmt node) {

	}

	public void postVisit(TImportStmt node) {

	}	

	public void preVisit(TExportStmt node) {

	}

	public void postVisit(TExportStmt node) {

	}	

	/**
	 * TCreateTypeStmt, TPlsqlCreateType and TMssqlCreateType are three different overload targets.
	 */
	public void preVisit(TCreateTypeStmt node) {

	}

	public void postVisit(TCreateTypeStmt node) {

	}	


	/**
	 * The class name TCreateStatistics has no Stmt suffix. An override must use it exactly as
	 * imported.
	 */
	public void preVisit(TCreateStatistics node) {

	}

	public void postVisit(TCreateStatistics node) {

	}

	/**
	 * Create and alter full-text index statements have separate pairs.
	 */
	public void preVisit(TCreateFulltextIndexStmt node) {

	}

	public void postVisit(TCreateFulltextIndexStmt node) {

	}

	/**
	 * Workload mapping and workload class statements get independent pairs, for both create and
	 * alter.
	 */
	public void preVisit(TCreateWorkloadMappingStmt node) {

	}

	public void postVisit(TCreateWorkloadMappingStmt node) {

	}

	public void preVisit(TCreateWorkloadClassStmt node) {

	}

	public void postVisit(TCreateWorkloadClassStmt node) {

	}	
	
	/**
	 * Virtual table, procedure and function creation are three types, each with its own pair.
	 */
	public void preVisit(TCreateVirtualTableStmt node) {

	}

	public void postVisit(TCreateVirtualTableStmt node) {

	}

	public void preVisit(TCreateVirtualProcedureStmt node) {

	}

	public void postVisit(TCreateVirtualProcedureStmt node) {

	}

	public void preVisit(TCreateVirtualFunctionStmt node) {

	}

	public void postVisit(TCreateVirtualFunctionStmt node) {

	}

	/**
	 * TCreateUserGroupStmt is separate from TCreateGroup and TCreateUserStmt.
	 */
	public void preVisit(TCreateUserGroupStmt node) {

	}

	public void postVisit(TCreateUserGroupStmt node) {

	}	

	/**
	 * TCreateStructuredPrivilegeStmt is imported from stmt.hana.
	 */
	public void preVisit(TCreateStructuredPrivilegeStmt node) {

	}

	public void postVisit(TCreateStructuredPrivilegeStmt node) {

	}	
	

	/**
	 * The SAML, LDAP and JWT provider create statements are separate classes.
	 */
	public void preVisit(TCreateSAMLProviderStmt node) {

	}

	public void postVisit(TCreateSAMLProviderStmt node) {

	}

	/**
	 * TCreateRemoteSourceStmt pairs with TAlterRemoteSourceStmt further down. Each needs its own
	 * override.
	 */
	public void preVisit(TCreateRemoteSourceStmt node) {

	}

	public void postVisit(TCreateRemoteSourceStmt node) {

	}

	/**
	 * TCreatePSEStmt is imported from stmt.hana.
	 */
	public void preVisit(TCreatePSEStmt node) {

	}

	public void postVisit(TCreatePSEStmt node) {

	}	

	public void preVisit(TCreateLDAPProviderStmt node) {

	}

	public void postVisit(TCreateLDAPProviderStmt node) {

	}	

	public void preVisit(TCreateJWTProviderStmt node) {

	}

	public void postVisit(TCreateJWTProviderStmt node) {

	}	

	/**
	 * The extra indentation on the postVisit that follows has no effect on the method.
	 */
	public void preVisit(TCreateGraphWorkspaceStmt node) {

	}

		public void postVisit(TCreateGraphWorkspaceStmt node) {

	}	

	/**
	 * TCreateCredentialStmt comes from the general stmt package, not stmt.hana.
	 */
	public void preVisit(TCreateCredentialStmt node) {

	}

	public void postVisit(TCreateCredentialStmt node) {

	}

	/**
	 * TCreateCollectionStmt is separate from TTruncateCollectionStmt.
	 */
	public void preVisit(TCreateCollectionStmt node) {

	}

	public void postVisit(TCreateCollectionStmt node) {

	}

			/**
			 * The deeper indentation on this line does not change the declaration.
			 */
			public void preVisit(TCreateCertificateStmt node) {

	}

	public void postVisit(TCreateCertificateStmt node) {

	}	
	
	/**
	 * TCreateAuditPolicyStmt comes from the general stmt package.
	 */
	public void preVisit(TCreateAuditPolicyStmt node) {

	}

	public void postVisit(TCreateAuditPolicyStmt node) {

	}
	
	/**
	 * The five backup statement types each have an independent pair.
	 */
	public void preVisit(TBackupListDataStmt node) {

	}

	public void postVisit(TBackupListDataStmt node) {

	}	

	public void preVisit(TBackupDataStmt node) {

	}

	public void postVisit(TBackupDataStmt node) {

	}	

	public void preVisit(TBackupCheckStmt node) {

	}

	public void postVisit(TBackupCheckStmt node) {

	}	

	public void preVisit(TBackupCatalogDeleteStmt node) {

	}

	public void postVisit(TBackupCatalogDeleteStmt node) {

	}	

	public void preVisit(TBackupCancelStmt node) {

	}

	public void postVisit(TBackupCancelStmt node) {

	}	


	/**
	 * The alter workload and alter virtual table statements mirror their create forms with
	 * separate overloads.
	 */
	public void preVisit(TAlterWorkloadMappingStmt node) {

	}

	public void postVisit(TAlterWorkloadMappingStmt node) {

	}	

	public void preVisit(TAlterWorkloadClassStmt node) {

	}

	public void postVisit(TAlterWorkloadClassStmt node) {

	}

	public void preVisit(TAlterVirtualTableStmt node) {

	}

	public void postVisit(TAlterVirtualTableStmt node) {

	}	

	public void preVisit(TAlterUserGroupStmt node) {

	}

	public void postVisit(TAlterUserGroupStmt node) {

	}	

	/**
	 * TAlterSystemStmt is imported from stmt.hana.
	 */
	public void preVisit(TAlterSystemStmt node) {

	}

	public void postVisit(TAlterSystemStmt node) {

	}	

	/**
	 * TAlterStatisticsStmt is distinct from TCreateStatistics.
	 */
	public void preVisit(TAlterStatisticsStmt node) {

	}

	public void postVisit(TAlterStatisticsStmt node) {

	}	

	/**
	 * The three alter-provider statements mirror the create-provider ones with independent pairs.
	 */
	public void preVisit(TAlterSAMLProviderStmt node) {

	}

	public void postVisit(TAlterSAMLProviderStmt node) {

	}	

	public void preVisit(TAlterRemoteSourceStmt node) {

	}

	public void postVisit(TAlterRemoteSourceStmt node) {

	}	

	public void preVisit(TAlterPSEStmt node) {

	}

	public void postVisit(TAlterPSEStmt node) {

	}	

	public void preVisit(TAlterJWTProviderStmt node) {

	}

	public void postVisit(TAlterJWTProviderStmt node) {

	}	

	public void preVisit(TAlterLDAPProviderStmt node) {

	}

	public void postVisit(TAlterLDAPProviderStmt node) {

	}	

	/**
	 * The full-text index alter statement, like its create form, is from stmt.hana.
	 */
	public void preVisit(TAlterFulltextIndexStmt node) {

	}

	public void postVisit(TAlterFulltextIndexStmt node) {

	}		

	/**
	 * TAlterCredentialStmt and TAlterAuditPolicyStmt come from the general stmt package.
	 */
	public void preVisit(TAlterCredentialStmt node) {

	}

	public void postVisit(TAlterCredentialStmt node) {

	}		

	public void preVisit(TAlterAuditPolicyStmt node) {

	}

	public void postVisit(TAlterAuditPolicyStmt node) {

	}		


	/**
	 * TAlterSynonymStmt is separate from TCreateSynonymStmt and TDropSynonymStmt.
	 */
	public void preVisit(TAlterSynonymStmt node) {

	}

	public void postVisit(TAlterSynonymStmt node) {

	}	

	/**
	 * TUseStmt, TUseDatabase and THiveSwitchDatabase are different overload targets.
	 */
	public void preVisit(TUseStmt node) {

	}

	public void postVisit(TUseStmt node) {

	}	

	/**
	 * TUnsetStmt is imported from the general stmt package.
	 */
	public void preVisit(TUnsetStmt node) {

	}

	public void postVisit(TUnsetStmt node) {

	}	

	/**
	 * TUndropStmt comes from stmt.snowflake.
	 */
	public void preVisit(TUndropStmt node) {

	}

	public void postVisit(TUndropStmt node) {

	}	

	/**
	 * TRemoveStmt, TPutStmt and TGetStmt come from stmt.snowflake. TListStmt comes from stmt.
	 */
	public void preVisit(TRemoveStmt node) {

	}

	public void postVisit(TRemoveStmt node) {

	}	

	public void preVisit(TPutStmt node) {

	}

	public void postVisit(TPutStmt node) {

	}	

	public void preVisit(TListStmt node) {

	}

	public void postVisit(TListStmt node) {

	}	

	public void preVisit(TGetStmt node) {

	}

	public void postVisit(TGetStmt node) {

	}	

	/**
	 * TDropStmt is a general type. The specific drop statements have separate pairs and do not
	 * route through this one.
	 */
	public void preVisit(TDropStmt node) {

	}

	public void postVisit(TDropStmt node) {

	}	

	/**
	 * The warehouse, stage, share, resource monitor, pipe, network policy and file format create
	 * statements each get their own pair.
	 */
	public void preVisit(TCreateWarehouseStmt node) {

	}

	public void postVisit(TCreateWarehouseStmt node) {

	}	

	public void preVisit(TCreateStageStmt node) {

	}

	public void postVisit(TCreateStageStmt node) {

	}	

	public void preVisit(TCreateShareStmt node) {

	}

	public void postVisit(TCreateShareStmt node) {

	}	

	/**
	 * TCreateRoleStmt (stmt) differs from THiveCreateRole.
	 */
	public void preVisit(TCreateRoleStmt node) {

	}

	public void postVisit(TCreateRoleStmt node) {

	}	

	public void preVisit(TCreateResourceMonitorStmt node) {

	}

	public void postVisit(TCreateResourceMonitorStmt node) {

	}	

	public void preVisit(TCreatePipeStmt node) {

	}

	public void postVisit(TCreatePipeStmt node) {

	}	

	public void preVisit(TCreateNetworkPolicyStmt node) {

	}

	public void postVisit(TCreateNetworkPolicyStmt node) {

	}	

	public void preVisit(TCreateFileFormatStmt node) {

	}

	public void postVisit(TCreateFileFormatStmt node) {

	}		


	/**
	 * TSnowflakeCopyIntoStmt is distinct from TCopyStmt and TMssqlCopyIntoStmt.
	 */
	public void preVisit(TSnowflakeCopyIntoStmt node) {

	}

	public void postVisit(TSnowflakeCopyIntoStmt node) {

	}	

	/**
	 * The alter statements from stmt.snowflake, warehouse through account, each have independent
	 * pairs.
	 */
	public void preVisit(TAlterWarehouseStmt node) {

	}

	public void postVisit(TAlterWarehouseStmt node) {

	}			


	/**
	 * TAlterUserStmt (stmt) is separate from TRedshiftAlterUser.
	 */
	public void preVisit(TAlterUserStmt node) {

	}

	public void postVisit(TAlterUserStmt node) {

	}					

	public void preVisit(TAlterStageStmt node) {

	}

	public void postVisit(TAlterStageStmt node) {

	}						

	public void preVisit(TAlterShareStmt node) {

	}

	public void postVisit(TAlterShareStmt node) {

	}						

	public void preVisit(TAlterResourceMonitorStmt node) {

	}

	public void postVisit(TAlterResourceMonitorStmt node) {

	}						

	public void preVisit(TAlterPipeStmt node) {

	}

	public void postVisit(TAlterPipeStmt node) {

	}							

	public void preVisit(TAlterNetworkPolicyStmt node) {

	}

	public void postVisit(TAlterNetworkPolicyStmt node) {

	}					

	public void preVisit(TAlterFileFormatStmt node) {

	}

	public void postVisit(TAlterFileFormatStmt node) {

	}								

	public void preVisit(TAlterAccountStmt node) {

	}

	public void postVisit(TAlterAccountStmt node) {

	}				

	/**
	 * The drop materialized view and drop materialized view log statements are separate types.
	 */
	public void preVisit(TDropMaterializedViewStmt node) {

	}

	public void postVisit(TDropMaterializedViewStmt node) {

	}

	public void preVisit(TDropMaterializedViewLogStmt node) {

	}

	public void postVisit(TDropMaterializedViewLogStmt node) {

	}

	/**
	 * Create and drop database link are independent overloads.
	 */
	public void preVisit(TCreateDatabaseLinkStmt node) {

	}

	public void postVisit(TCreateDatabaseLinkStmt node) {

	}

	public void preVisit(TDropDatabaseLinkStmt node) {

	}

	public void postVisit(TDropDatabaseLinkStmt node) {

	}

	/**
	 * TColumnWithSortOrder resolves to this package.
	 */
	public void preVisit(TColumnWithSortOrder node) {

	}

	public void postVisit(TColumnWithSortOrder node) {

	}

	/**
	 * TComputeExpr is separate from TComputeClause and its items.
	 */
	public void preVisit(TComputeExpr node) {

	}

	public void postVisit(TComputeExpr node) {

	}

	/**
	 * TWithinGroup resolves to this package.
	 */
	public void preVisit(TWithinGroup node) {

	}

	public void postVisit(TWithinGroup node) {

	}

	/**
	 * TMySQLSource is imported from stmt.mysql.
	 */
	public void preVisit(TMySQLSource node) {

	}

	public void postVisit(TMySQLSource node) {

	}

	/**
	 * TSlashCommand comes from stmt.greenplum.
	 */
	public void preVisit(TSlashCommand node) {
	}

	public void postVisit(TSlashCommand node) {
	}

	/**
	 * TDropMacro and TCreateMacro are separate classes.
	 */
	public void preVisit(TDropMacro node) {
	}

	public void postVisit(TDropMacro node) {
	}

	/**
	 * TUpdateFor opens a run of types from nodes.couchbase.
	 */
	public void preVisit(TUpdateFor node) {
	}

	public void postVisit(TUpdateFor node) {
	}
	
		/**
		 * TInferKeyspaceStmt comes from stmt.couchbase. The indentation has no effect.
		 */
		public void preVisit(TInferKeyspaceStmt node) {
	}

	public void postVisit(TInferKeyspaceStmt node) {
	}

	/**
	 * The class name TTBuildIndexesStmt starts with a double T, and an override must match it
	 * exactly.
	 */
	public void preVisit(TTBuildIndexesStmt node) {
	}

	public void postVisit(TTBuildIndexesStmt node) {
	}

	/**
	 * TCollectionCondition, TCollectionFirst, TCollectionObject and TCollectionArray are four
	 * separate couchbase node types.
	 */
	public void preVisit(TCollectionCondition node) {
	}

	public void postVisit(TCollectionCondition node) {
	}

	public void preVisit(TCollectionFirst node) {
	}

	public void postVisit(TCollectionFirst node) {
	}


	public void preVisit(TCollectionObject node) {
	}

	public void postVisit(TCollectionObject node) {
	}


	public void preVisit(TIndexRef node) {
	}

	public void postVisit(TIndexRef node) {
	}


	/**
	 * TNamedParameter and TPositionalParameter are separate overloads.
	 */
	public void preVisit(TNamedParameter node) {
	}

	public void postVisit(TNamedParameter node) {
	}

	/**
	 * TObjectConstruct and TArrayConstruct each have their own pair.
	 */
	public void preVisit(TObjectConstruct node) {
	}

	public void postVisit(TObjectConstruct node) {
	}

	public void preVisit(TPositionalParameter node) {
	}

	public void postVisit(TPositionalParameter node) {
	}

	/**
	 * TUseKeyIndex and TIndexRef are distinct types.
	 */
	public void preVisit(TUseKeyIndex node) {
	}

	public void postVisit(TUseKeyIndex node) {
	}

	public void preVisit(TCollectionArray node) {
	}

	public void postVisit(TCollectionArray node) {
	}

	/**
	 * TBinding and TPair come from nodes.couchbase.
	 */
	public void preVisit(TBinding node) {
	}

	public void postVisit(TBinding node) {
	}

	public void preVisit(TArrayConstruct node) {
	}

	public void postVisit(TArrayConstruct node) {
	}

	public void preVisit(TPair node) {
	}

	public void postVisit(TPair node) {
	}

	/**
	 * TVerticaShow is separate from the other show types.
	 */
	public void preVisit(TVerticaShow node) {
	}

	public void postVisit(TVerticaShow node) {
	}

	/**
	 * TMySQLDeallocatePrepareStmt, TRedshiftDeallocate and TMssqlDeallocate are three independent
	 * types.
	 */
	public void preVisit(TMySQLDeallocatePrepareStmt node) {
	}

	public void postVisit(TMySQLDeallocatePrepareStmt node) {
	}

	/**
	 * TVerticaSetStmt is one of several set-statement types with separate pairs.
	 */
	public void preVisit(TVerticaSetStmt node) {
	}

	public void postVisit(TVerticaSetStmt node) {
	}


	/**
	 * TProfileStmt, TDropProfileStmt and TAlterProfile are three different types.
	 */
	public void preVisit(TProfileStmt node) {
	}

	public void postVisit(TProfileStmt node) {
	}

	/**
	 * TExportToVertica is imported from stmt.vertica.
	 */
	public void preVisit(TExportToVertica node) {
	}

	public void postVisit(TExportToVertica node) {
	}

	/**
	 * TDropUserStmt comes from the general stmt package.
	 */
	public void preVisit(TDropUserStmt node) {
	}

	public void postVisit(TDropUserStmt node) {
	}

	/**
	 * The drop statements from stmt.vertica here, down to TDropAccessPolicy, are each separate
	 * types.
	 */
	public void preVisit(TDropTransformFunction node) {
	}

	public void postVisit(TDropTransformFunction node) {
	}

	public void preVisit(TDropTextIndex node) {
	}

	public void postVisit(TDropTextIndex node) {
	}

	public void preVisit(TDropSubnet node) {
	}

	public void postVisit(TDropSubnet node) {
	}

	/**
	 * TDropRoleStmt differs from TDropRoleSqlStatement and THiveDropRole.
	 */
	public void preVisit(TDropRoleStmt node) {
	}

	public void postVisit(TDropRoleStmt node) {
	}

	public void preVisit(TDropResourcePool node) {
	}

	public void postVisit(TDropResourcePool node) {
	}

	public void preVisit(TDropProjectionStmt node) {
	}

	public void postVisit(TDropProjectionStmt node) {
	}

	public void preVisit(TDropProfileStmt node) {
	}

	public void postVisit(TDropProfileStmt node) {
	}

	/**
	 * TDropProcedureStmt and TDropFunctionStmt come from the general stmt package.
	 */
	public void preVisit(TDropProcedureStmt node) {
	}

	public void postVisit(TDropProcedureStmt node) {
	}

	public void preVisit(TDropNetworkInterface node) {
	}

	public void postVisit(TDropNetworkInterface node) {
	}

	public void preVisit(TDropLibraryStmt node) {
	}

	public void postVisit(TDropLibraryStmt node) {
	}

	public void preVisit(TDropFunctionStmt node) {
	}

	public void postVisit(TDropFunctionStmt node) {
	}

	public void preVisit(TDropFaultGroup node) {
	}

	public void postVisit(TDropFaultGroup node) {
	}

	public void preVisit(TDropAuthentication node) {
	}

	public void postVisit(TDropAuthentication node) {
	}

	public void preVisit(TDropAggregateFunction node) {
	}

	public void postVisit(TDropAggregateFunction node) {
	}

	public void preVisit(TDropAccessPolicy node) {
	}

	public void postVisit(TDropAccessPolicy node) {
	}

	/**
	 * TDisconnectStmt and TConnectStmt are separate types.
	 */
	public void preVisit(TDisconnectStmt node) {
	}

	public void postVisit(TDisconnectStmt node) {
	}

	/**
	 * TCreateUserStmt is separate from TRedshiftCreateUser.
	 */
	public void preVisit(TCreateUserStmt node) {
	}

	public void postVisit(TCreateUserStmt node) {
	}

	/**
	 * The create statements from stmt.vertica here each get an independent pair.
	 */
	public void preVisit(TCreateSubnet node) {
	}

	public void postVisit(TCreateSubnet node) {
	}

	public void preVisit(TCreateHCatalogSchema node) {
	}

	public void postVisit(TCreateHCatalogSchema node) {
	}

	public void preVisit(TVerticaCreateFunction node) {
	}

	public void postVisit(TVerticaCreateFunction node) {
	}

	public void preVisit(TCreateFaultGroup node) {
	}

	public void postVisit(TCreateFaultGroup node) {
	}

	public void preVisit(TCreateAuthentication node) {
	}

	public void postVisit(TCreateAuthentication node) {
	}

	public void preVisit(TCreateAccessPolicy node) {
	}

	public void postVisit(TCreateAccessPolicy node) {
	}

	public void preVisit(TConnectStmt node) {
	}

	public void postVisit(TConnectStmt node) {
	}

	/**
	 * Savepoint release, savepoint, rollback and commit are four general stmt types. The dialect
	 * commits and rollbacks have their own pairs.
	 */
	public void preVisit(TReleaseSavepointStmt node) {
	}

	public void postVisit(TReleaseSavepointStmt node) {
	}

	public void preVisit(TSavepointStmt node) {
	}

	public void postVisit(TSavepointStmt node) {
	}

	public void preVisit(TRollbackStmt node) {
	}

	public void postVisit(TRollbackStmt node) {
	}

	public void preVisit(TCommitStmt node) {
	}

	public void postVisit(TCommitStmt node) {
	}

	/**
	 * The alter statements here come partly from stmt.vertica and partly from the general stmt
	 * package. Each has its own pair.
	 */
	public void preVisit(TAlterSubnet node) {
	}

	public void postVisit(TAlterSubnet node) {
	}

	public void preVisit(TAlterSchemaStmt node) {
	}

	public void postVisit(TAlterSchemaStmt node) {
	}

	public void preVisit(TAlterRoleStmt node) {
	}

	public void postVisit(TAlterRoleStmt node) {
	}

	public void preVisit(TAlterResourcePool node) {
	}

	public void postVisit(TAlterResourcePool node) {
	}

	public void preVisit(TAlterProfile node) {
	}

	public void postVisit(TAlterProfile node) {
	}

	public void preVisit(TAlterProjectionRename node) {
	}

	public void postVisit(TAlterProjectionRename node) {
	}

	public void preVisit(TAlterNetworkInterface node) {
	}

	public void postVisit(TAlterNetworkInterface node) {
	}

	public void preVisit(TAlterNode node) {
	}

	public void postVisit(TAlterNode node) {
	}

	public void preVisit(TAlterLibraryStmt node) {
	}

	public void postVisit(TAlterLibraryStmt node) {
	}

	public void preVisit(TAlterFunctionStmt node) {
	}

	public void postVisit(TAlterFunctionStmt node) {
	}

	public void preVisit(TAlterFaultGroup node) {
	}

	public void postVisit(TAlterFaultGroup node) {
	}

	public void preVisit(TAlterAuthentication node) {
	}

	public void postVisit(TAlterAuthentication node) {
	}

	/**
	 * TNameValuePair resolves to this package.
	 */
	public void preVisit(TNameValuePair node) {
	}

	public void postVisit(TNameValuePair node) {
	}

	public void preVisit(TAlterAccessPolicy node) {
	}

	public void postVisit(TAlterAccessPolicy node) {
	}

	/**
	 * TWithTableLock resolves to this package.
	 */
	public void preVisit(TWithTableLock node) {
	}

	public void postVisit(TWithTableLock node) {
	}

	/**
	 * The fully qualified name is the same class as the TAlterSequenceStatement import. This is
	 * its only pair.
	 */
	public void preVisit(
			evriro.gsqlparser.stmt.TAlterSequenceStatement node) {
	}

	public void postVisit(
			evriro.gsqlparser.stmt.TAlterSequenceStatement node) {
	}

	/**
	 * TTimeSeries comes from nodes.vertica.
	 */
	public void preVisit(TTimeSeries node) {
	}

	public void postVisit(TTimeSeries node) {
	}

	/**
	 * TMdxCreateMeasure is imported from stmt.mdx.
	 */
	public void preVisit(TMdxCreateMeasure node) {
	}

	public void postVisit(TMdxCreateMeasure node) {
	}

	/**
	 * TDaxSummarize opens a run of types from nodes.dax.
	 */
	public void preVisit(TDaxSummarize node) {
	}

	public void postVisit(TDaxSummarize node) {
	}

	public void preVisit(TDaxReturn node) {
	}

	public void postVisit(TDaxReturn node) {
	}


	public void preVisit(TDaxVar node) {
	}

	public void postVisit(TDaxVar node) {
	}

	/**
	 * The class is spelled TDaxSummerizeColumns, which differs from TDaxSummarize. An override
	 * must use this exact spelling.
	 */
	public void preVisit(TDaxSummerizeColumns node) {
	}

	public void postVisit(TDaxSummerizeColumns node) {
	}



	public void preVisit(TDaxGroupBy node) {
	}

	public void postVisit(TDaxGroupBy node) {
	}

	public void preVisit(TDaxDatatable node) {
	}

	public void postVisit(TDaxDatatable node) {
	}

	/**
	 * TCreateMacro comes from the general stmt package, even though it sits among dax types.
	 */
	public void preVisit(TCreateMacro node) {
	}

	public void postVisit(TCreateMacro node) {
	}

	public void preVisit(TDaxIsOnOrAfter node) {
	}

	public void postVisit(TDaxIsOnOrAfter node) {
	}

	public void preVisit(TDaxExprPair node) {
	}

	public void postVisit(TDaxExprPair node) {
	}

	public void preVisit(TDaxSubstituteWithIndex node) {
	}

	public void postVisit(TDaxSubstituteWithIndex node) {
	}

	public void preVisit(TDaxAddMissingItems node) {
	}

	public void postVisit(TDaxAddMissingItems node) {
	}

	public void preVisit(TDaxFunction node) {
	}

	public void postVisit(TDaxFunction node) {
	}

	/**
	 * TDaxEvaluateStmt and TDaxExprStmt come from stmt.dax, not nodes.dax.
	 */
	public void preVisit(TDaxEvaluateStmt node) {
	}

	public void postVisit(TDaxEvaluateStmt node) {
	}

	public void preVisit(TDaxExprStmt node) {
	}

	public void postVisit(TDaxExprStmt node) {
	}

	/**
	 * THintClause, THiveHintClause, TQueryHint and TTableHint are four separate hint types.
	 */
	public void preVisit(THintClause node) {
	}

	public void postVisit(THintClause node) {
	}

	/**
	 * TMssqlCreateXmlSchemaCollectionStmt comes from stmt.mssql.
	 */
	public void preVisit(TMssqlCreateXmlSchemaCollectionStmt node) {
	}

	public void postVisit(TMssqlCreateXmlSchemaCollectionStmt node) {
	}

	/**
	 * TSelectDistinct resolves to this package.
	 */
	public void preVisit(TSelectDistinct node) {
	}

	public void postVisit(TSelectDistinct node) {
	}

	/**
	 * TExpressionCallTarget resolves to this package.
	 */
	public void preVisit(TExpressionCallTarget node) {
	}

	public void postVisit(TExpressionCallTarget node) {
	}

	/**
	 * TExecuteAsClause (nodes.mssql) differs from the TMssqlExecuteAs statement, whose preVisit
	 * returns boolean.
	 */
	public void preVisit(TExecuteAsClause node) {
	}

	public void postVisit(TExecuteAsClause node) {
	}

	/**
	 * TProcedureOption comes from nodes.mssql.
	 */
	public void preVisit(TProcedureOption node) {
	}

	public void postVisit(TProcedureOption node) {
	}

	/**
	 * TExecParameterList and TExecParameter are list and element types with separate pairs.
	 */
	public void preVisit(TExecParameterList node) {
	}

	public void postVisit(TExecParameterList node) {
	}

	/**
	 * TMssqlCreateType comes from stmt.mssql.
	 */
	public void preVisit(TMssqlCreateType node) {
	}

	public void postVisit(TMssqlCreateType node) {
	}

	/**
	 * TGroupConcatParam is imported from nodes.mysql.
	 */
	public void preVisit(TGroupConcatParam node) {
	}

	public void postVisit(TGroupConcatParam node) {
	}


	/**
	 * TExpandOnClause comes from nodes.teradata.
	 */
	public void preVisit(TExpandOnClause node) {
	}

	public void postVisit(TExpandOnClause node) {
	}

	/**
	 * TXMLPassingClause resolves to this package.
	 */
	public void preVisit(TXMLPassingClause node) {
	}

	public void postVisit(TXMLPassingClause node) {
	}


	/**
	 * TXMLAttributesClause resolves to this package.
	 */
	public void preVisit(TXMLAttributesClause node) {
	}

	public void postVisit(TXMLAttributesClause node) {
	}

	/**
	 * TTimingPoint, TStreamingClause, TResultCacheClause, TParallelEnableClause and
	 * TInvokerRightsClause come from nodes.oracle.
	 */
	public void preVisit(TTimingPoint node) {
	}

	public void postVisit(TTimingPoint node) {
	}

	public void preVisit(TStreamingClause node) {
	}

	public void postVisit(TStreamingClause node) {
	}

	public void preVisit(TResultCacheClause node) {
	}

	public void postVisit(TResultCacheClause node) {
	}

	public void preVisit(TParallelEnableClause node) {
	}

	public void postVisit(TParallelEnableClause node) {
	}

	public void preVisit(TInvokerRightsClause node) {
	}

	public void postVisit(TInvokerRightsClause node) {
	}

	/**
	 * TModeChoice and TReclaimChoice come from nodes.netezza.
	 */
	public void preVisit(TModeChoice node) {
	}

	public void postVisit(TModeChoice node) {
	}

	public void preVisit(TReclaimChoice node) {
	}

	public void postVisit(TReclaimChoice node) {
	}

	/**
	 * TQueryHint resolves to this package.
	 */
	public void preVisit(TQueryHint node) {
	}

	public void postVisit(TQueryHint node) {
	}

	/**
	 * TOptionClause comes from nodes.mssql.
	 */
	public void preVisit(TOptionClause node) {
	}

	public void postVisit(TOptionClause node) {
	}

	/**
	 * TMssqlCreateTriggerUpdateColumn is separate from TMssqlCreateTrigger.
	 */
	public void preVisit(TMssqlCreateTriggerUpdateColumn node) {
	}

	public void postVisit(TMssqlCreateTriggerUpdateColumn node) {
	}

	/**
	 * THiveRecordReader opens the types from nodes.hive. Each has its own pair.
	 */
	public void preVisit(THiveRecordReader node) {
	}

	public void postVisit(THiveRecordReader node) {
	}

	public void preVisit(THivePrivilegeDef node) {
	}

	public void postVisit(THivePrivilegeDef node) {
	}


	public void preVisit(THiveRecordWriter node) {
	}

	public void postVisit(THiveRecordWriter node) {
	}

	public void preVisit(THiveRowFormat node) {
	}

	public void postVisit(THiveRowFormat node) {
	}



	public void preVisit(THiveTableBuckets node) {
	}

	public void postVisit(THiveTableBuckets node) {
	}

	public void preVisit(THiveTableFileFormat node) {
	}

	public void postVisit(THiveTableFileFormat node) {
	}

	public void preVisit(THiveTablePartition node) {
	}

	public void postVisit(THiveTablePartition node) {
	}

	public void preVisit(THiveTableProperties node) {
	}

	public void postVisit(THiveTableProperties node) {
	}

	public void preVisit(THiveTableSkewed node) {
	}

	public void postVisit(THiveTableSkewed node) {
	}

	public void preVisit(THiveTerminatedIdentifier node) {
	}

	public void postVisit(THiveTerminatedIdentifier node) {
	}


	public void preVisit(THiveTransformClause node) {
	}

	public void postVisit(THiveTransformClause node) {
	}

	public void preVisit(THiveVariable node) {
	}

	public void postVisit(THiveVariable node) {
	}

	public void preVisit(THiveWithDBPropertiesClause node) {
	}

	public void postVisit(THiveWithDBPropertiesClause node) {
	}

	public void preVisit(THivePrincipalName node) {
	}

	public void postVisit(THivePrincipalName node) {
	}


	public void preVisit(THivePartitionedTableFunction node) {
	}

	public void postVisit(THivePartitionedTableFunction node) {
	}


	/**
	 * TLateralView resolves to this package, unlike the hive node types around it.
	 */
	public void preVisit(TLateralView node) {
	}

	public void postVisit(TLateralView node) {
	}

	public void preVisit(THiveKeyValueProperty node) {
	}

	public void postVisit(THiveKeyValueProperty node) {
	}

	public void preVisit(THiveIndexProperties node) {
	}

	public void postVisit(THiveIndexProperties node) {
	}

	public void preVisit(THiveHintItem node) {
	}

	public void postVisit(THiveHintItem node) {
	}

	public void preVisit(THiveHintClause node) {
	}

	public void postVisit(THiveHintClause node) {
	}

	public void preVisit(THiveDescTablePartition node) {
	}

	public void postVisit(THiveDescTablePartition node) {
	}

	/**
	 * The window types, from TWindowSpecification through TWindowClause, are separate. A
	 * specification hook does not run the frame or boundary hooks.
	 */
	public void preVisit(TWindowSpecification node) {
	}

	public void postVisit(TWindowSpecification node) {
	}

	public void preVisit(TWindowPartitioningSpec node) {
	}

	public void postVisit(TWindowPartitioningSpec node) {
	}


	public void preVisit(TWindowFrameBoundary node) {
	}

	public void postVisit(TWindowFrameBoundary node) {
	}

	public void preVisit(TWindowFrame node) {
	}

	public void postVisit(TWindowFrame node) {
	}



	public void preVisit(TWindowDefinition node) {
	}

	public void postVisit(TWindowDefinition node) {
	}

	public void preVisit(TWindowDef node) {
	}

	public void postVisit(TWindowDef node) {
	}

	public void preVisit(TWindowClause node) {
	}

	public void postVisit(TWindowClause node) {
	}

	/**
	 * TSubscripts resolves to this package.
	 */
	public void preVisit(TSubscripts node) {
	}

	public void postVisit(TSubscripts node) {
	}


	/**
	 * The triggering, simple, non-DML and compound DML trigger clause types each have their own
	 * pair.
	 */
	public void preVisit(TTriggeringClause node) {
	}

	public void postVisit(TTriggeringClause node) {
	}

	public void preVisit(TSimpleDmlTriggerClause node) {
	}

	public void postVisit(TSimpleDmlTriggerClause node) {
	}

	public void preVisit(TNonDmlTriggerClause node) {
	}

	public void postVisit(TNonDmlTriggerClause node) {
	}

	public void preVisit(TCompoundDmlTriggerClause node) {
	}

	public void postVisit(TCompoundDmlTriggerClause node) {
	}

	/**
	 * The DML, DDL and database event item types are separate overloads.
	 */
	public void preVisit(TDmlEventItem node) {
	}

	public void postVisit(TDmlEventItem node) {
	}

	public void preVisit(TDdlEventItem node) {
	}

	public void postVisit(TDdlEventItem node) {
	}

	public void preVisit(TDatabaseEventItem node) {
	}

	public void postVisit(TDatabaseEventItem node) {
	}

	/**
	 * TExecParameter is the element type of TExecParameterList.
	 */
	public void preVisit(TExecParameter node) {
	}

	public void postVisit(TExecParameter node) {
	}

	/**
	 * TCreateSchemaSqlStatement is separate from TRedshiftCreateSchema.
	 */
	public void preVisit(TCreateSchemaSqlStatement node) {
	}

	public void postVisit(TCreateSchemaSqlStatement node) {
	}

	/**
	 * TCompoundTriggerBody comes from stmt.oracle.
	 */
	public void preVisit(TCompoundTriggerBody node) {
	}

	public void postVisit(TCompoundTriggerBody node) {
	}

	/**
	 * TKeepDenseRankClause resolves to this package.
	 */
	public void preVisit(TKeepDenseRankClause node) {
	}

	public void postVisit(TKeepDenseRankClause node) {
	}

	/**
	 * TTableSample resolves to this package.
	 */
	public void preVisit(TTableSample node) {
	}

	public void postVisit(TTableSample node) {
	}

	/**
	 * TInsertCondition and TInsertIntoValue are separate from TInsertSqlStatement.
	 */
	public void preVisit(TInsertCondition node) {
	}

	public void postVisit(TInsertCondition node) {
	}

	public void preVisit(TInsertIntoValue node) {
	}

	public void postVisit(TInsertIntoValue node) {
	}

	/**
	 * TMergeDeleteClause joins the other merge clause types, each with its own pair.
	 */
	public void preVisit(TMergeDeleteClause node) {
	}

	public void postVisit(TMergeDeleteClause node) {
	}

	/**
	 * TAnalyticFunction is separate from TFunctionCall.
	 */
	public void preVisit(TAnalyticFunction node) {
	}

	public void postVisit(TAnalyticFunction node) {
	}

	/**
	 * TReconfigure comes from stmt.mssql.
	 */
	public void preVisit(TReconfigure node) {
	}

	public void postVisit(TReconfigure node) {
	}


	/**
	 * TConnectByClause is separate from THierarchical.
	 */
	public void preVisit(TConnectByClause node) {
	}

	public void postVisit(TConnectByClause node) {
	}



	/**
	 * The unpivot item, unpivot clause, pivot clause and pivoted table types have separate pairs.
	 */
	public void preVisit(TUnpivotInClauseItem node) {
	}

	public void postVisit(TUnpivotInClauseItem node) {
	}

	public void preVisit(TUnpivotInClause node) {
	}

	public void postVisit(TUnpivotInClause node) {
	}

	public void preVisit(TPivotInClause node) {
	}

	public void postVisit(TPivotInClause node) {
	}

	public void preVisit(TPivotedTable node) {
	}

	public void postVisit(TPivotedTable node) {
	}

	/**
	 * TTableElement resolves to this package.
	 */
	public void preVisit(TTableElement node) {
	}

	public void postVisit(TTableElement node) {
	}

	/**
	 * TAlterTableOption is separate from TAlterTableStatement.
	 */
	public void preVisit(TAlterTableOption node) {
	}

	public void postVisit(TAlterTableOption node) {
	}


	/**
	 * TObjectName and TObjectNameList are element and list types with independent hooks.
	 */
	public void preVisit(TObjectName node) {
	}

	public void postVisit(TObjectName node) {
	}

	public void preVisit(TObjectNameList node) {
	}

	public void postVisit(TObjectNameList node) {
	}

	/**
	 * TConstant and TConstantList are separate, so constants inside a list need the element
	 * override.
	 */
	public void preVisit(TConstant node) {
	}

	public void postVisit(TConstant node) {
	}

	public void preVisit(TConstantList node) {
	}

	public void postVisit(TConstantList node) {
	}

	/**
	 * TExpression and TExpressionList are element and list types. TInExpr and TCaseExpression have
	 * their own pairs.
	 */
	public void preVisit(TExpression node) {
	}

	public void postVisit(TExpression node) {
	}

	public void preVisit(TExpressionList node) {
	}

	public void postVisit(TExpressionList node) {
	}

	public void preVisit(TInExpr node) {
	}

	public void postVisit(TInExpr node) {
	}


	/**
	 * The grouping expression item and its list are separate types.
	 */
	public void preVisit(TGroupingExpressionItem node) {
	}

	public void postVisit(TGroupingExpressionItem node) {
	}

	public void preVisit(TGroupingExpressionItemList node) {
	}

	public void postVisit(TGroupingExpressionItemList node) {
	}

	/**
	 * TResultColumn and TResultColumnList are element and list types with separate hooks.
	 */
	public void preVisit(TResultColumn node) {
	}

	public void postVisit(TResultColumn node) {
	}

	public void preVisit(TResultColumnList node) {
	}

	public void postVisit(TResultColumnList node) {
	}

	/**
	 * TTable resolves to this package and differs from TFromTable.
	 */
	public void preVisit(TTable node) {
	}

	public void postVisit(TTable node) {
	}

	/**
	 * TCTE and TCTEList are element and list types.
	 */
	public void preVisit(TCTE node) {
	}

	public void postVisit(TCTE node) {
	}

	public void preVisit(TCTEList node) {
	}

	public void postVisit(TCTEList node) {
	}

	/**
	 * TTopClause resolves to this package.
	 */
	public void preVisit(TTopClause node) {
	}

	public void postVisit(TTopClause node) {
	}

	/**
	 * TIntoClause resolves to this package.
	 */
	public void preVisit(TIntoClause node) {
	}

	public void postVisit(TIntoClause node) {
	}

	/**
	 * TPivotClause differs from TPivotInClause and TPivotedTable.
	 */
	public void preVisit(TPivotClause node) {
	}

	public void postVisit(TPivotClause node) {
	}

	/**
	 * TCaseExpression, TWhenClauseItem and TWhenClauseItemList are separate types.
	 */
	public void preVisit(TCaseExpression node) {
	}

	public void postVisit(TCaseExpression node) {
	}

	public void preVisit(TWhenClauseItem node) {
	}

	public void postVisit(TWhenClauseItem node) {
	}

	public void preVisit(TWhenClauseItemList node) {
	}

	public void postVisit(TWhenClauseItemList node) {
	}

	/**
	 * TJoin, TJoinList, TJoinItem and TJoinItemList each have their own pair, and TJoinExpr is
	 * another.
	 */
	public void preVisit(TJoin node) {
	}

	public void postVisit(TJoin node) {
	}

	public void preVisit(TJoinList node) {
	}

	public void postVisit(TJoinList node) {
	}

	public void preVisit(TJoinItem node) {
	}

	public void postVisit(TJoinItem node) {
	}

	public void preVisit(TJoinItemList node) {
	}

	public void postVisit(TJoinItemList node) {
	}

	/**
	 * TWhereClause resolves to this package.
	 */
	public void preVisit(TWhereClause node) {
	}

	public void postVisit(TWhereClause node) {
	}

	/**
	 * TOpenDatasource, TContainsTable, TOpenXML and TOpenRowSet are separate types.
	 */
	public void preVisit(TOpenDatasource node) {
	}

	public void postVisit(TOpenDatasource node) {
	}

	public void preVisit(TContainsTable node) {
	}

	public void postVisit(TContainsTable node) {
	}

	public void preVisit(TOpenXML node) {
	}

	public void postVisit(TOpenXML node) {
	}


	public void preVisit(TOpenRowSet node) {
	}

	public void postVisit(TOpenRowSet node) {
	}

	/**
	 * TTypeAttribute and TTypeAttributeList are element and list types.
	 */
	public void preVisit(TTypeAttribute node) {
	}

	public void postVisit(TTypeAttribute node) {
	}

	public void preVisit(TTypeAttributeList node) {
	}

	public void postVisit(TTypeAttributeList node) {
	}

	/**
	 * TErrorLoggingClause comes from nodes.oracle.
	 */
	public void preVisit(TErrorLoggingClause node) {
	}

	public void postVisit(TErrorLoggingClause node) {
	}

	/**
	 * The merge when, update and insert clause types are independent overloads.
	 */
	public void preVisit(TMergeWhenClause node) {
	}

	public void postVisit(TMergeWhenClause node) {
	}

	public void preVisit(TMergeUpdateClause node) {
	}

	public void postVisit(TMergeUpdateClause node) {
	}

	public void preVisit(TMergeInsertClause node) {
	}

	public void postVisit(TMergeInsertClause node) {
	}

	/**
	 * The run of types from stmt.db2 starts here. Each class gets its own pair, separate from the
	 * general and other dialect statements.
	 */
	public void preVisit(TDb2CallStmt node) {
	}

	public void postVisit(TDb2CallStmt node) {
	}

	public void preVisit(TDb2CaseStmt node) {
	}

	public void postVisit(TDb2CaseStmt node) {
	}

	public void preVisit(TDb2CloseCursorStmt node) {
	}

	public void postVisit(TDb2CloseCursorStmt node) {
	}

	public void preVisit(TDb2ConditionDeclaration node) {
	}

	public void postVisit(TDb2ConditionDeclaration node) {
	}

	public void preVisit(TDb2CreateFunction node) {
	}

	public void postVisit(TDb2CreateFunction node) {
	}

	public void preVisit(TDb2CreateProcedure node) {
	}

	public void postVisit(TDb2CreateProcedure node) {
	}

	public void preVisit(TDb2CreateTrigger node) {
	}

	public void postVisit(TDb2CreateTrigger node) {
	}

	public void preVisit(TDb2DeclareCursorStatement node) {
	}

	public void postVisit(TDb2DeclareCursorStatement node) {
	}

	public void preVisit(TDb2DummyStmt node) {
	}

	public void postVisit(TDb2DummyStmt node) {
	}

	public void preVisit(TDb2FetchCursorStmt node) {
	}

	public void postVisit(TDb2FetchCursorStmt node) {
	}

	/**
	 * TForStmt comes from the general stmt package, even though it sits among db2 types.
	 */
	public void preVisit(TForStmt node) {
	}

	public void postVisit(TForStmt node) {
	}

	public void preVisit(TDb2GotoStmt node) {
	}

	public void postVisit(TDb2GotoStmt node) {
	}

	public void preVisit(TDb2HandlerDeclaration node) {
	}

	public void postVisit(TDb2HandlerDeclaration node) {
	}

	public void preVisit(TDb2IterateStmt node) {
	}

	public void postVisit(TDb2IterateStmt node) {
	}

	public void preVisit(TDb2LeaveStmt node) {
	}

	public void postVisit(TDb2LeaveStmt node) {
	}

	public void preVisit(TDb2LoopStmt node) {
	}

	public void postVisit(TDb2LoopStmt node) {
	}

	public void preVisit(TDb2OpenCursorStmt node) {
	}

	public void postVisit(TDb2OpenCursorStmt node) {
	}

	/**
	 * TRepeatStmt (stmt) differs from TMySQLRepeatStmt.
	 */
	public void preVisit(TRepeatStmt node) {
	}

	public void postVisit(TRepeatStmt node) {
	}

	public void preVisit(TDb2ReturnCodesDeclaration node) {
	}

	public void postVisit(TDb2ReturnCodesDeclaration node) {
	}

	public void preVisit(TDb2ReturnStmt node) {
	}

	public void postVisit(TDb2ReturnStmt node) {
	}

	public void preVisit(TDb2SetStmt node) {
	}

	public void postVisit(TDb2SetStmt node) {
	}

	public void preVisit(TDb2SetVariableStmt node) {
	}

	public void postVisit(TDb2SetVariableStmt node) {
	}

	/**
	 * TSetAssignment resolves to this package.
	 */
	public void preVisit(TSetAssignment node) {
	}

	public void postVisit(TSetAssignment node) {
	}

	/**
	 * This parameter is evriro.gsqlparser.stmt.TSignalStmt, a different class from the imported
	 * stmt.hana.TSignalStmt, so both overloads coexist. A subclass must pick the one that matches
	 * its argument's static type.
	 */
	public void preVisit(
			evriro.gsqlparser.stmt.TSignalStmt node) {
	}

	public void postVisit(
			evriro.gsqlparser.stmt.TSignalStmt node) {
	}

	/**
	 * TDb2SqlVariableDeclaration and TDb2StatementDeclaration are separate db2 types.
	 */
	public void preVisit(TDb2SqlVariableDeclaration node) {
	}

	public void postVisit(TDb2SqlVariableDeclaration node) {
	}

	public void preVisit(TDb2StatementDeclaration node) {
	}

	public void postVisit(TDb2StatementDeclaration node) {
	}

	/**
	 * TWhileStmt (stmt) differs from TMySQLWhileStmt.
	 */
	public void preVisit(TWhileStmt node) {
	}

	public void postVisit(TWhileStmt node) {
	}

	/**
	 * The run of types from stmt.mysql starts here. Each has its own pair.
	 */
	public void preVisit(TMySQLCaseStmt node) {
	}

	public void postVisit(TMySQLCaseStmt node) {
	}

	public void preVisit(TMySQLBlock node) {
	}

	public void postVisit(TMySQLBlock node) {
	}

	public void preVisit(TMySQLCallStmt node) {
	}

	public void postVisit(TMySQLCallStmt node) {
	}

	public void preVisit(TMySQLFetchCursor node) {
	}

	public void postVisit(TMySQLFetchCursor node) {
	}


	public void preVisit(TMySQLIfStmt node) {
	}

	public void postVisit(TMySQLIfStmt node) {
	}

	public void preVisit(TMySQLLoopStmt node) {
	}

	public void postVisit(TMySQLLoopStmt node) {
	}


	public void preVisit(TMySQLOpenCursor node) {
	}

	public void postVisit(TMySQLOpenCursor node) {
	}


	/**
	 * TPrepareStmt (stmt) differs from TRedshiftPrepare.
	 */
	public void preVisit(TPrepareStmt node) {
	}

	public void postVisit(TPrepareStmt node) {
	}

	public void preVisit(TMySQLRepeatStmt node) {
	}

	public void postVisit(TMySQLRepeatStmt node) {
	}

	public void preVisit(TMySQLReturn node) {
	}

	public void postVisit(TMySQLReturn node) {
	}

	public void preVisit(TMySQLSet node) {
	}

	public void postVisit(TMySQLSet node) {
	}

	public void preVisit(TMySQLWhileStmt node) {
	}

	public void postVisit(TMySQLWhileStmt node) {
	}

	public void preVisit(TMySQLSignal node) {
	}

	public void postVisit(TMySQLSignal node) {
	}

	/**
	 * General alter and create statements from stmt, each with its own pair.
	 */
	public void preVisit(TAlterDatabaseStmt node) {
	}

	public void postVisit(TAlterDatabaseStmt node) {
	}

	public void preVisit(TAlterIndexStmt node) {
	}

	public void postVisit(TAlterIndexStmt node) {
	}

	public void preVisit(TAlterTriggerStmt node) {
	}

	public void postVisit(TAlterTriggerStmt node) {
	}

	public void preVisit(TAlterViewStatement node) {
	}

	public void postVisit(TAlterViewStatement node) {
	}

	public void preVisit(TCreateDatabaseSqlStatement node) {
	}

	public void postVisit(TCreateDatabaseSqlStatement node) {
	}

	/**
	 * TDescribeStmt differs from THiveDescribe.
	 */
	public void preVisit(TDescribeStmt node) {
	}

	public void postVisit(TDescribeStmt node) {
	}

	public void preVisit(TDropSchemaSqlStatement node) {
	}

	public void postVisit(TDropSchemaSqlStatement node) {
	}

	public void preVisit(TDropSequenceStmt node) {
	}

	public void postVisit(TDropSequenceStmt node) {
	}

	public void preVisit(TDropSynonymStmt node) {
	}

	public void postVisit(TDropSynonymStmt node) {
	}

	/**
	 * TExplainPlan, THiveExplain and TRedshiftExplain are three separate types.
	 */
	public void preVisit(TExplainPlan node) {
	}

	public void postVisit(TExplainPlan node) {
	}

	/**
	 * TGrantStmt differs from TMssqlGrant, whose preVisit returns boolean, and from THiveGrant and
	 * TTeradataGrant.
	 */
	public void preVisit(TGrantStmt node) {
	}

	public void postVisit(TGrantStmt node) {
	}

	/**
	 * TParseErrorSqlStatement has its own pair like any other statement type.
	 */
	public void preVisit(TParseErrorSqlStatement node) {
	}

	public void postVisit(TParseErrorSqlStatement node) {
	}

	/**
	 * TRenameStmt comes from the general stmt package.
	 */
	public void preVisit(TRenameStmt node) {
	}

	public void postVisit(TRenameStmt node) {
	}

	public void preVisit(TRevokeStmt node) {
	}

	public void postVisit(TRevokeStmt node) {
	}

	/**
	 * The types from stmt.teradata, from TTeradataExecute onward, each get an independent pair.
	 */
	public void preVisit(TTeradataExecute node) {
	}

	public void postVisit(TTeradataExecute node) {
	}

	/**
	 * TEndTran comes from the general stmt package, as does TBeginTran.
	 */
	public void preVisit(TEndTran node) {
	}

	public void postVisit(TEndTran node) {
	}

	public void preVisit(TTeradataEndLogging node) {
	}

	public void postVisit(TTeradataEndLogging node) {
	}

	public void preVisit(TTeradataDropDbObject node) {
	}

	public void postVisit(TTeradataDropDbObject node) {
	}

	public void preVisit(TTeradataCreateTrigger node) {
	}

	public void postVisit(TTeradataCreateTrigger node) {
	}

	public void preVisit(TTeradataCreateFunction node) {
	}

	public void postVisit(TTeradataCreateFunction node) {
	}

	public void preVisit(TTeradataCommit node) {
	}

	public void postVisit(TTeradataCommit node) {
	}

	public void preVisit(TTeradataCollectStatistics node) {
	}

	public void postVisit(TTeradataCollectStatistics node) {
	}

	public void preVisit(TTeradataBTEQCmd node) {
	}

	public void postVisit(TTeradataBTEQCmd node) {
	}

	public void preVisit(TTeradataBeginTransaction node) {
	}

	public void postVisit(TTeradataBeginTransaction node) {
	}

	public void preVisit(TTeradataSetTimezone node) {
	}

	public void postVisit(TTeradataSetTimezone node) {
	}

	public void preVisit(TTeradataSetSession node) {
	}

	public void postVisit(TTeradataSetSession node) {
	}

	public void preVisit(TTeradataSetRole node) {
	}

	public void postVisit(TTeradataSetRole node) {
	}

	public void preVisit(TTeradataRollback node) {
	}

	public void postVisit(TTeradataRollback node) {
	}

	/**
	 * TTeradataNotImplement has its own pair like the other teradata statements.
	 */
	public void preVisit(TTeradataNotImplement node) {
	}

	public void postVisit(TTeradataNotImplement node) {
	}

	public void preVisit(TTeradataGrant node) {
	}

	public void postVisit(TTeradataGrant node) {
	}

	public void preVisit(TTeradataLock node) {
	}

	public void postVisit(TTeradataLock node) {
	}


	public void preVisit(TTeradataUsing node) {
	}

	public void postVisit(TTeradataUsing node) {
	}


	public void preVisit(TTeradataBeginLogging node) {
	}

	public void postVisit(TTeradataBeginLogging node) {
	}

	public void preVisit(TTeradataAbort node) {
	}

	public void postVisit(TTeradataAbort node) {
	}

	/**
	 * TSybaseDumpTran, TSybaseDeleteStatistics, TInsertBulk, TSybaseUpdateIndexStatistics and
	 * TSybaseWritetext come from stmt.sybase.
	 */
	public void preVisit(TSybaseDumpTran node) {
	}

	public void postVisit(TSybaseDumpTran node) {
	}

	public void preVisit(TSybaseDeleteStatistics node) {
	}

	public void postVisit(TSybaseDeleteStatistics node) {
	}

	public void preVisit(TInsertBulk node) {
	}

	public void postVisit(TInsertBulk node) {
	}

	public void preVisit(TSybaseUpdateIndexStatistics node) {
	}

	public void postVisit(TSybaseUpdateIndexStatistics node) {
	}

	public void preVisit(TSybaseWritetext node) {
	}

	public void postVisit(TSybaseWritetext node) {
	}

	/**
	 * TFetchFromStmt differs from TFetchStmt, TMssqlFetch and TMySQLFetchCursor.
	 */
	public void preVisit(TFetchFromStmt node) {
	}

	public void postVisit(TFetchFromStmt node) {
	}

	/**
	 * The types from stmt.redshift start here. Each has its own pair.
	 */
	public void preVisit(TRedshiftAbort node) {
	}

	public void postVisit(TRedshiftAbort node) {
	}

	/**
	 * TAlterGroup comes from the general stmt package, even though it sits among redshift types.
	 */
	public void preVisit(TAlterGroup node) {
	}

	public void postVisit(TAlterGroup node) {
	}

	public void preVisit(TRedshiftAlterSchema node) {
	}

	public void postVisit(TRedshiftAlterSchema node) {
	}


	public void preVisit(TRedshiftAlterUser node) {
	}

	public void postVisit(TRedshiftAlterUser node) {
	}

	public void preVisit(TRedshiftAnalyze node) {
	}

	public void postVisit(TRedshiftAnalyze node) {
	}

	public void preVisit(TRedshiftAnalyzeCompression node) {
	}

	public void postVisit(TRedshiftAnalyzeCompression node) {
	}

	public void preVisit(TRedshiftBegin node) {
	}

	public void postVisit(TRedshiftBegin node) {
	}

	public void preVisit(TRedshiftCancel node) {
	}

	public void postVisit(TRedshiftCancel node) {
	}

	public void preVisit(TRedshiftClose node) {
	}

	public void postVisit(TRedshiftClose node) {
	}

	public void preVisit(TRedshiftComment node) {
	}

	public void postVisit(TRedshiftComment node) {
	}

	public void preVisit(TRedshiftCommit node) {
	}

	public void postVisit(TRedshiftCommit node) {
	}

	public void preVisit(TRedshiftCopy node) {
	}

	public void postVisit(TRedshiftCopy node) {
	}

	/**
	 * TCreateGroup comes from the general stmt package.
	 */
	public void preVisit(TCreateGroup node) {
	}

	public void postVisit(TCreateGroup node) {
	}

	public void preVisit(TRedshiftCreateSchema node) {
	}

	public void postVisit(TRedshiftCreateSchema node) {
	}

	public void preVisit(TRedshiftCreateUser node) {
	}

	public void postVisit(TRedshiftCreateUser node) {
	}

	public void preVisit(TRedshiftDeallocate node) {
	}

	public void postVisit(TRedshiftDeallocate node) {
	}

	public void preVisit(TRedshiftDeclare node) {
	}

	public void postVisit(TRedshiftDeclare node) {
	}

	/**
	 * TDropDatabaseStmt differs from THiveDropDatabase.
	 */
	public void preVisit(TDropDatabaseStmt node) {
	}

	public void postVisit(TDropDatabaseStmt node) {
	}

	/**
	 * TDropGroup comes from the general stmt package.
	 */
	public void preVisit(TDropGroup node) {
	}

	public void postVisit(TDropGroup node) {
	}

	public void preVisit(TRedshiftDropSchema node) {
	}

	public void postVisit(TRedshiftDropSchema node) {
	}

	public void preVisit(TRedshiftDropUser node) {
	}

	public void postVisit(TRedshiftDropUser node) {
	}

	public void preVisit(TRedshiftEnd node) {
	}

	public void postVisit(TRedshiftEnd node) {
	}

	public void preVisit(TRedshiftExplain node) {
	}

	public void postVisit(TRedshiftExplain node) {
	}

	public void preVisit(TRedshiftLock node) {
	}

	public void postVisit(TRedshiftLock node) {
	}



	public void preVisit(TRedshiftReset node) {
	}

	public void postVisit(TRedshiftReset node) {
	}

	public void preVisit(TRedshiftRollback node) {
	}

	public void postVisit(TRedshiftRollback node) {
	}


	public void preVisit(TRedshiftSessionAuthorization node) {
	}

	public void postVisit(TRedshiftSessionAuthorization node) {
	}

	/**
	 * TSetStmt is one of several set types. TMssqlSet, TMySQLSet and THiveSet have their own
	 * pairs.
	 */
	public void preVisit(TSetStmt node) {
	}

	public void postVisit(TSetStmt node) {
	}

	/**
	 * TShowStmt comes from the general stmt package.
	 */
	public void preVisit(TShowStmt node) {
	}

	public void postVisit(TShowStmt node) {
	}


	/**
	 * TStartTransactionStmt differs from TBeginTran and TRedshiftBegin.
	 */
	public void preVisit(TStartTransactionStmt node) {
	}

	public void postVisit(TStartTransactionStmt node) {
	}

	public void preVisit(TRedshiftUnload node) {
	}

	public void postVisit(TRedshiftUnload node) {
	}

	public void preVisit(TRedshiftVacuum node) {
	}

	public void postVisit(TRedshiftVacuum node) {
	}

	public void preVisit(TRedshiftPrepare node) {
	}

	public void postVisit(TRedshiftPrepare node) {
	}

	/**
	 * TPlsqlCreateTriggerSqlStatement is imported from stmt.postgresql, not stmt.oracle. It
	 * differs from TPlsqlCreateTrigger.
	 */
	public void preVisit(TPlsqlCreateTriggerSqlStatement node) {
	}

	public void postVisit(TPlsqlCreateTriggerSqlStatement node) {
	}

	/**
	 * TNullStmt (stmt.postgresql) differs from TPlsqlNullStmt.
	 */
	public void preVisit(TNullStmt node) {
	}

	public void postVisit(TNullStmt node) {
	}

	/**
	 * TMoveStmt comes from stmt.postgresql.
	 */
	public void preVisit(TMoveStmt node) {
	}

	public void postVisit(TMoveStmt node) {
	}

	/**
	 * TGetDiagStmt differs from TGetDiagnosticsStmt.
	 */
	public void preVisit(TGetDiagStmt node) {
	}

	public void postVisit(TGetDiagStmt node) {
	}

	/**
	 * TForEachStmt comes from stmt.postgresql.
	 */
	public void preVisit(TForEachStmt node) {
	}

	public void postVisit(TForEachStmt node) {
	}

	/**
	 * TExecuteSqlStatement differs from TMssqlExecute and TTeradataExecute.
	 */
	public void preVisit(TExecuteSqlStatement node) {
	}

	public void postVisit(TExecuteSqlStatement node) {
	}

	/**
	 * TDropTriggerSqlStatement comes from the general stmt package.
	 */
	public void preVisit(TDropTriggerSqlStatement node) {
	}

	public void postVisit(TDropTriggerSqlStatement node) {
	}

	/**
	 * TDropRoleSqlStatement comes from stmt.postgresql and differs from TDropRoleStmt.
	 */
	public void preVisit(TDropRoleSqlStatement node) {
	}

	public void postVisit(TDropRoleSqlStatement node) {
	}

	/**
	 * TNetezzaGroomTable and TNetezzaGenerateStatistics are separate types.
	 */
	public void preVisit(TNetezzaGroomTable node) {
	}

	public void postVisit(TNetezzaGroomTable node) {
	}

	public void preVisit(TNetezzaGenerateStatistics node) {
	}

	public void postVisit(TNetezzaGenerateStatistics node) {
	}

	/**
	 * TMssqlWaitFor, TMssqlSetRowCount and TMssqlDropDbObject each have an independent pair.
	 */
	public void preVisit(TMssqlWaitFor node) {
	}

	public void postVisit(TMssqlWaitFor node) {
	}


	public void preVisit(TMssqlSetRowCount node) {
	}

	public void postVisit(TMssqlSetRowCount node) {
	}

	public void preVisit(TMssqlDropDbObject node) {
	}

	public void postVisit(TMssqlDropDbObject node) {
	}

	/**
	 * Returns boolean, and this base always returns true. Nothing in this class reads the value,
	 * so an override returning false matters only to a caller that checks it. An override must
	 * keep the boolean return type; a void override does not compile.
	 */
	public boolean preVisit(TMssqlDummyStmt node) {
		return true;
	}

	/**
	 * The matching postVisit stays void, so this pair differs in return type between its halves.
	 */
	public void postVisit(TMssqlDummyStmt node) {
	}

	/**
	 * The types from stmt.informix start here. Each has its own pair.
	 */
	public void preVisit(TInformixAllocateCollectionStmt node) {
	}

	public void postVisit(TInformixAllocateCollectionStmt node) {
	}

	public void preVisit(TInformixAllocateDescriptorStmt node) {
	}

	public void postVisit(TInformixAllocateDescriptorStmt node) {
	}

	public void preVisit(TInformixAllocateRow node) {
	}

	public void postVisit(TInformixAllocateRow node) {
	}

	public void preVisit(TInformixAlterAccess_MethodStmt node) {
	}

	public void postVisit(TInformixAlterAccess_MethodStmt node) {
	}

	public void preVisit(TInformixAlterFragment node) {
	}

	public void postVisit(TInformixAlterFragment node) {
	}


	public void preVisit(TInformixCreateFunction node) {
	}

	public void postVisit(TInformixCreateFunction node) {
	}

	public void preVisit(TInformixCreateProcedure node) {
	}

	public void postVisit(TInformixCreateProcedure node) {
	}

	public void preVisit(TInformixCreateRowTypeStmt node) {
	}

	public void postVisit(TInformixCreateRowTypeStmt node) {
	}

	public void preVisit(TInformixCreateTrigger node) {
	}

	public void postVisit(TInformixCreateTrigger node) {
	}

	public void preVisit(TInformixDropRowTypeStmt node) {
	}

	public void postVisit(TInformixDropRowTypeStmt node) {
	}

	public void preVisit(TInformixExecuteFunction node) {
	}

	public void postVisit(TInformixExecuteFunction node) {
	}

	public void preVisit(TInformixExecuteImmediate node) {
	}

	public void postVisit(TInformixExecuteImmediate node) {
	}

	public void preVisit(TInformixExecuteProcedure node) {
	}

	public void postVisit(TInformixExecuteProcedure node) {
	}

	public void preVisit(TInformixExecuteStmt node) {
	}

	public void postVisit(TInformixExecuteStmt node) {
	}

	/**
	 * The types from stmt.hive start here. Each has its own pair, separate from the hive node
	 * types.
	 */
	public void preVisit(THiveLoad node) {
	}

	public void postVisit(THiveLoad node) {
	}

	public void preVisit(THiveImportTable node) {
	}

	public void postVisit(THiveImportTable node) {
	}

	public void preVisit(THiveGrantRole node) {
	}

	public void postVisit(THiveGrantRole node) {
	}

	public void preVisit(THiveGrant node) {
	}

	public void postVisit(THiveGrant node) {
	}

	public void preVisit(THiveExportTable node) {
	}

	public void postVisit(THiveExportTable node) {
	}

	public void preVisit(THiveExplain node) {
	}

	public void postVisit(THiveExplain node) {
	}

	public void preVisit(THiveDropRole node) {
	}

	public void postVisit(THiveDropRole node) {
	}

	public void preVisit(THiveDropFunction node) {
	}

	public void postVisit(THiveDropFunction node) {
	}

	public void preVisit(THiveDropDatabase node) {
	}

	public void postVisit(THiveDropDatabase node) {
	}

	public void preVisit(THiveDescribe node) {
	}

	public void postVisit(THiveDescribe node) {
	}

	public void preVisit(THiveCreateRole node) {
	}

	public void postVisit(THiveCreateRole node) {
	}

	public void preVisit(THiveFromQuery node) {
	}

	public void postVisit(THiveFromQuery node) {
	}

	/**
	 * TAnalyzeStmt (stmt) differs from TRedshiftAnalyze and TRedshiftAnalyzeCompression.
	 */
	public void preVisit(TAnalyzeStmt node) {
	}

	public void postVisit(TAnalyzeStmt node) {
	}


	public void preVisit(THiveCreateFunction node) {
	}

	public void postVisit(THiveCreateFunction node) {
	}

	public void preVisit(THiveUnlockTable node) {
	}

	public void postVisit(THiveUnlockTable node) {
	}

	public void preVisit(THiveSwitchDatabase node) {
	}

	public void postVisit(THiveSwitchDatabase node) {
	}

	public void preVisit(THiveShowRoleGrant node) {
	}

	public void postVisit(THiveShowRoleGrant node) {
	}

	public void preVisit(THiveShowGrant node) {
	}

	public void postVisit(THiveShowGrant node) {
	}

	public void preVisit(THiveShow node) {
	}

	public void postVisit(THiveShow node) {
	}

	public void preVisit(THiveSet node) {
	}

	public void postVisit(THiveSet node) {
	}

	public void preVisit(THiveRevokeRole node) {
	}

	public void postVisit(THiveRevokeRole node) {
	}

	public void preVisit(THiveRevoke node) {
	}

	public void postVisit(THiveRevoke node) {
	}

	/**
	 * TMSCKStmt comes from the general stmt package.
	 */
	public void preVisit(TMSCKStmt node) {
	}

	public void postVisit(TMSCKStmt node) {
	}


	/**
	 * TLockTableStmt differs from TRedshiftLock and TTeradataLock.
	 */
	public void preVisit(TLockTableStmt node) {
	}

	public void postVisit(TLockTableStmt node) {
	}

	/**
	 * THierarchical resolves to this package.
	 */
	public void preVisit(THierarchical node) {
	}

	public void postVisit(THierarchical node) {
	}

	/**
	 * TGroupBy, TGroupByItem and TGroupByItemList are separate types.
	 */
	public void preVisit(TGroupBy node) {
	}

	public void postVisit(TGroupBy node) {
	}

	public void preVisit(TGroupByItem node) {
	}

	public void postVisit(TGroupByItem node) {
	}

	public void preVisit(TGroupByItemList node) {
	}

	public void postVisit(TGroupByItemList node) {
	}

	/**
	 * TOrderBy, TOrderByItem and TOrderByItemList are separate types.
	 */
	public void preVisit(TOrderBy node) {
	}

	public void postVisit(TOrderBy node) {
	}

	public void preVisit(TOrderByItem node) {
	}

	public void postVisit(TOrderByItem node) {
	}

	public void preVisit(TOrderByItemList node) {
	}

	public void postVisit(TOrderByItemList node) {
	}

	/**
	 * TForUpdate resolves to this package.
	 */
	public void preVisit(TForUpdate node) {
	}

	public void postVisit(TForUpdate node) {
	}

	/**
	 * The compute clause, item and item list have separate pairs.
	 */
	public void preVisit(TComputeClause node) {
	}

	public void postVisit(TComputeClause node) {
	}

	public void preVisit(TComputeClauseItem node) {
	}

	public void postVisit(TComputeClauseItem node) {
	}

	public void preVisit(TComputeClauseItemList node) {
	}

	public void postVisit(TComputeClauseItemList node) {
	}

	/**
	 * TAliasClause resolves to this package.
	 */
	public void preVisit(TAliasClause node) {
	}

	public void postVisit(TAliasClause node) {
	}

	/**
	 * TStatementList is imported from evriro.gsqlparser itself, not from a nodes or stmt package.
	 */
	public void preVisit(TStatementList node) {
	}

	public void postVisit(TStatementList node) {
	}

	/**
	 * TCommonBlock comes from the general stmt package.
	 */
	public void preVisit(TCommonBlock node) {
	}

	public void postVisit(TCommonBlock node) {
	}


	/**
	 * TExceptionClause, TExceptionHandler and TExceptionHandlerList are separate types.
	 */
	public void preVisit(TExceptionClause node) {
	}

	public void postVisit(TExceptionClause node) {
	}

	public void preVisit(TExceptionHandler node) {
	}

	public void postVisit(TExceptionHandler node) {
	}

	public void preVisit(TExceptionHandlerList node) {
	}

	public void postVisit(TExceptionHandlerList node) {
	}

	/**
	 * TAssignStmt comes from the general stmt package.
	 */
	public void preVisit(TAssignStmt node) {
	}

	public void postVisit(TAssignStmt node) {
	}

	/**
	 * TBasicStmt comes from stmt.oracle.
	 */
	public void preVisit(TBasicStmt node) {
	}

	public void postVisit(TBasicStmt node) {
	}

	/**
	 * TCaseStmt differs from TDb2CaseStmt and TMySQLCaseStmt.
	 */
	public void preVisit(TCaseStmt node) {
	}

	public void postVisit(TCaseStmt node) {
	}

	/**
	 * TCloseStmt differs from TMssqlClose, TDb2CloseCursorStmt and TRedshiftClose.
	 */
	public void preVisit(TCloseStmt node) {
	}

	public void postVisit(TCloseStmt node) {
	}

	/**
	 * TPlsqlCreateFunction, TPlsqlCreatePackage, TPlsqlCreateProcedure and TPlsqlCreateTrigger
	 * come from stmt.oracle. Each has its own pair.
	 */
	public void preVisit(TPlsqlCreateFunction node) {
	}

	public void postVisit(TPlsqlCreateFunction node) {
	}

	public void preVisit(TPlsqlCreatePackage node) {
	}

	public void postVisit(TPlsqlCreatePackage node) {
	}

	public void preVisit(TPlsqlCreateProcedure node) {
	}

	public void postVisit(TPlsqlCreateProcedure node) {
	}


	public void preVisit(TPlsqlCreateTrigger node) {
	}

	public void postVisit(TPlsqlCreateTrigger node) {
	}


	public void preVisit(TPlsqlCreateType node) {
	}

	public void postVisit(TPlsqlCreateType node) {
	}

	/**
	 * An override must spell the class TPlsqlCreateType_Placeholder exactly as imported,
	 * underscore included.
	 */
	public void preVisit(TPlsqlCreateType_Placeholder node) {
	}

	public void postVisit(TPlsqlCreateType_Placeholder node) {
	}

	public void preVisit(TPlsqlCreateTypeBody node) {
	}

	public void postVisit(TPlsqlCreateTypeBody node) {
	}

	/**
	 * TCallStatement differs from TDb2CallStmt and TMySQLCallStmt.
	 */
	public void preVisit(TCallStatement node) {
	}

	public void postVisit(TCallStatement node) {
	}

	/**
	 * TOracleCreateDirectoryStmt and TOracleCreateLibraryStmt come from stmt.oracle.
	 */
	public void preVisit(TOracleCreateDirectoryStmt node) {
	}

	public void postVisit(TOracleCreateDirectoryStmt node) {
	}

	/**
	 * TPlsqlContinue differs from TMssqlContinue.
	 */
	public void preVisit(TPlsqlContinue node) {
	}

	public void postVisit(TPlsqlContinue node) {
	}
	
	public void preVisit(TOracleCreateLibraryStmt node) {
	}

	public void postVisit(TOracleCreateLibraryStmt node) {
	}


	/**
	 * This postVisit block comes before the matching preVisit block below. Source order has no
	 * effect on overloads or on which hook is called.
	 */
	public void postVisit(TCursorDeclStmt node) {
	}

	public void postVisit(TPlsqlDummyStmt node) {
	}

	public void postVisit(TElsifStmt node) {
	}

	public void postVisit(TExecImmeStmt node) {
	}

	public void postVisit(TExitStmt node) {
	}

	public void postVisit(TFetchStmt node) {
	}

	public void postVisit(TPlsqlForallStmt node) {
	}

	public void postVisit(TPlsqlGotoStmt node) {
	}

	public void postVisit(TIfStmt node) {
	}

	public void postVisit(TLoopStmt node) {
	}

	public void postVisit(TPlsqlNullStmt node) {
	}

	public void postVisit(TOpenforStmt node) {
	}

	public void postVisit(TOpenStmt node) {
	}

	public void postVisit(TPlsqlPipeRowStmt node) {
	}

	public void postVisit(TPlsqlPragmaDeclStmt node) {
	}

	public void postVisit(TPlsqlProcedureSpecStmt node) {
	}

	public void postVisit(TRaiseStmt node) {
	}

	public void postVisit(TPlsqlRecordTypeDefStmt node) {
	}

	public void postVisit(TReturnStmt node) {
	}

	public void postVisit(TPlsqlSqlStmt node) {
	}

	public void postVisit(TPlsqlSubProgram node) {
	}

	public void postVisit(TPlsqlTableTypeDefStmt node) {
	}

	public void postVisit(TVarDeclStmt node) {
	}

	public void postVisit(TPlsqlVarrayTypeDefStmt node) {
	}

	public void postVisit(TSqlplusCmdStatement node) {
	}


	/**
	 * These preVisit overloads match the postVisit list above, type for type.
	 */
	public void preVisit(TCursorDeclStmt node) {
	}

	public void preVisit(TPlsqlDummyStmt node) {
	}

	public void preVisit(TElsifStmt node) {
	}

	public void preVisit(TExecImmeStmt node) {
	}

	public void preVisit(TExitStmt node) {
	}

	public void preVisit(TFetchStmt node) {
	}

	public void preVisit(TPlsqlForallStmt node) {
	}

	public void preVisit(TPlsqlGotoStmt node) {
	}

	public void preVisit(TIfStmt node) {
	}

	public void preVisit(TLoopStmt node) {
	}

	public void preVisit(TPlsqlNullStmt node) {
	}

	public void preVisit(TOpenforStmt node) {
	}

	public void preVisit(TOpenStmt node) {
	}

	public void preVisit(TPlsqlPipeRowStmt node) {
	}

	public void preVisit(TPlsqlPragmaDeclStmt node) {
	}

	public void preVisit(TPlsqlProcedureSpecStmt node) {
	}

	public void preVisit(TRaiseStmt node) {
	}

	public void preVisit(TPlsqlRecordTypeDefStmt node) {
	}

	public void preVisit(TReturnStmt node) {
	}

	public void preVisit(TPlsqlSqlStmt node) {
	}

	public void preVisit(TPlsqlSubProgram node) {
	}

	public void preVisit(TPlsqlTableTypeDefStmt node) {
	}

	public void preVisit(TVarDeclStmt node) {
	}

	public void preVisit(TPlsqlVarrayTypeDefStmt node) {
	}

	public void preVisit(TSqlplusCmdStatement node) {
	}


	/**
	 * TSelectSqlStatement opens the general stmt statement types. The parameter is named stmt in
	 * this section, which does not matter for overriding.
	 */
	public void preVisit(TSelectSqlStatement stmt) {
	}

	public void postVisit(TSelectSqlStatement stmt) {
	}

	public void preVisit(TAlterTableStatement stmt) {
	}

	public void postVisit(TAlterTableStatement stmt) {
	}

	public void preVisit(TCreateIndexSqlStatement stmt) {
	}

	public void postVisit(TCreateIndexSqlStatement stmt) {
	}

	public void preVisit(TCreateTableSqlStatement stmt) {
	}

	public void postVisit(TCreateTableSqlStatement stmt) {
	}

	/**
	 * TTypeName and TTypeNameList are separate types.
	 */
	public void preVisit(TTypeName node) {
	}

	public void postVisit(TTypeName node) {
	}

	public void preVisit(TTypeNameList node) {
	}

	public void postVisit(TTypeNameList node) {
	}

	/**
	 * TColumnDefinition and TColumnDefinitionList are element and list types.
	 */
	public void preVisit(TColumnDefinition node) {
	}

	public void postVisit(TColumnDefinition node) {
	}

	public void preVisit(TColumnDefinitionList node) {
	}

	public void postVisit(TColumnDefinitionList node) {
	}

	/**
	 * TConstraint and TConstraintList are element and list types.
	 */
	public void preVisit(TConstraint node) {
	}

	public void postVisit(TConstraint node) {
	}

	public void preVisit(TConstraintList node) {
	}

	public void postVisit(TConstraintList node) {
	}

	/**
	 * TMultiTarget and TMultiTargetList are separate types.
	 */
	public void preVisit(TMultiTarget node) {
	}

	public void postVisit(TMultiTarget node) {
	}

	public void preVisit(TMultiTargetList node) {
	}

	public void postVisit(TMultiTargetList node) {
	}

	/**
	 * TFunctionCall resolves to this package.
	 */
	public void preVisit(TFunctionCall node) {
	}

	public void postVisit(TFunctionCall node) {
	}

	/**
	 * TOutputClause and TReturningClause are separate types.
	 */
	public void preVisit(TOutputClause node) {
	}

	public void postVisit(TOutputClause node) {
	}

	public void preVisit(TReturningClause node) {
	}

	public void postVisit(TReturningClause node) {
	}

	/**
	 * TCreateViewSqlStatement differs from TAlterViewStatement.
	 */
	public void preVisit(TCreateViewSqlStatement stmt) {
	}

	public void postVisit(TCreateViewSqlStatement stmt) {
	}

	/**
	 * The drop index, table and view statements are separate types.
	 */
	public void preVisit(TDropIndexSqlStatement stmt) {
	}

	public void postVisit(TDropIndexSqlStatement stmt) {
	}

	public void preVisit(TDropTableSqlStatement stmt) {
	}

	public void postVisit(TDropTableSqlStatement stmt) {
	}

	public void preVisit(TDropViewSqlStatement stmt) {
	}

	public void postVisit(TDropViewSqlStatement stmt) {
	}

	/**
	 * TMergeSqlStatement has its own pair, apart from its clauses.
	 */
	public void preVisit(TMergeSqlStatement stmt) {
	}

	public void postVisit(TMergeSqlStatement stmt) {
	}

	/**
	 * TUnknownSqlStatement has its own pair like any other statement type.
	 */
	public void preVisit(TUnknownSqlStatement stmt) {
	}

	public void postVisit(TUnknownSqlStatement stmt) {
	}

	/**
	 * The delete, update and insert statement types each have independent hooks.
	 */
	public void preVisit(TDeleteSqlStatement stmt) {
	}

	public void postVisit(TDeleteSqlStatement stmt) {
	}

	public void preVisit(TUpdateSqlStatement stmt) {
	}

	public void postVisit(TUpdateSqlStatement stmt) {
	}

	public void preVisit(TInsertSqlStatement stmt) {
	}

	public void postVisit(TInsertSqlStatement stmt) {
	}


	/**
	 * TMssqlCommit, TMssqlRollback and TMssqlSaveTran are separate from TCommitStmt and
	 * TRollbackStmt.
	 */
	public void preVisit(TMssqlCommit stmt) {
	}

	public void postVisit(TMssqlCommit stmt) {
	}


	public void preVisit(TMssqlRollback stmt) {
	}

	public void postVisit(TMssqlRollback stmt) {
	}

	public void preVisit(TMssqlSaveTran stmt) {
	}

	public void postVisit(TMssqlSaveTran stmt) {
	}

	/**
	 * TMssqlBlock differs from TMySQLBlock and TCommonBlock.
	 */
	public void preVisit(TMssqlBlock stmt) {
	}

	public void postVisit(TMssqlBlock stmt) {
	}


	/**
	 * The create procedure, function and trigger types from stmt.mssql each have their own pair.
	 */
	public void preVisit(TMssqlCreateProcedure stmt) {
	}

	public void postVisit(TMssqlCreateProcedure stmt) {
	}


	public void preVisit(TMssqlCreateFunction stmt) {
	}

	public void postVisit(TMssqlCreateFunction stmt) {
	}


	public void preVisit(TMssqlCreateTrigger stmt) {
	}

	public void postVisit(TMssqlCreateTrigger stmt) {
	}

	/**
	 * TMssqlBulkInsert, TMssqlUpdateText, TMssqlDeclare, TMssqlReturn, TMssqlIfElse and
	 * TMssqlPrint each have an independent pair.
	 */
	public void preVisit(TMssqlBulkInsert stmt) {

	}

	public void postVisit(TMssqlBulkInsert stmt) {

	}

	public void preVisit(TMssqlUpdateText stmt) {

	}

	public void postVisit(TMssqlUpdateText stmt) {

	}

	public void preVisit(TMssqlDeclare stmt) {

	}

	public void postVisit(TMssqlDeclare stmt) {

	}

	public void preVisit(TMssqlReturn stmt) {

	}

	public void postVisit(TMssqlReturn stmt) {

	}

	public void preVisit(TMssqlIfElse stmt) {

	}

	public void postVisit(TMssqlIfElse stmt) {

	}


	public void preVisit(TMssqlPrint stmt) {

	}

	public void postVisit(TMssqlPrint stmt) {

	}


	/**
	 * TUseDatabase comes from the general stmt package.
	 */
	public void preVisit(TUseDatabase stmt) {

	}

	public void postVisit(TUseDatabase stmt) {

	}


	/**
	 * Like the other boolean preVisit hooks, this one returns true unconditionally. An override
	 * must return boolean too.
	 */
	public boolean preVisit(TMssqlGo stmt) {
		return true;
	}

	public void postVisit(TMssqlGo stmt) {

	}

	/**
	 * TMssqlContinue and TBreakStmt have separate pairs.
	 */
	public void preVisit(TMssqlContinue stmt) {

	}

	public void postVisit(TMssqlContinue stmt) {

	}

	public void preVisit(TBreakStmt stmt) {

	}

	public void postVisit(TBreakStmt stmt) {

	}

	/**
	 * Returns true and is separate from TGrantStmt's void hook, so the two need different override
	 * signatures.
	 */
	public boolean preVisit(TMssqlGrant stmt) {
		return true;
	}

	public void postVisit(TMssqlGrant stmt) {

	}

	/**
	 * Returns true. The fetch types TMssqlFetch, TFetchStmt and TFetchFromStmt differ in return
	 * type for preVisit.
	 */
	public boolean preVisit(TMssqlFetch stmt) {
		return true;
	}

	public void postVisit(TMssqlFetch stmt) {

	}

	/**
	 * TMssqlClose, TMssqlOpen and TMssqlDeallocate each have an independent void pair.
	 */
	public void preVisit(TMssqlClose stmt) {

	}

	public void postVisit(TMssqlClose stmt) {

	}


	public void preVisit(TMssqlOpen stmt) {

	}

	public void postVisit(TMssqlOpen stmt) {

	}


	public void preVisit(TMssqlDeallocate stmt) {

	}

	public void postVisit(TMssqlDeallocate stmt) {

	}


	/**
	 * TMssqlExecute has a void preVisit, while TMssqlExecuteAs, next, returns boolean.
	 */
	public void preVisit(TMssqlExecute stmt) {

	}

	public void postVisit(TMssqlExecute stmt) {

	}

	/**
	 * Returns true. An override must return boolean.
	 */
	public boolean preVisit(TMssqlExecuteAs stmt) {
		return true;
	}

	public void postVisit(TMssqlExecuteAs stmt) {

	}


	/**
	 * TBeginTran comes from the general stmt package.
	 */
	public void preVisit(TBeginTran stmt) {

	}

	public void postVisit(TBeginTran stmt) {

	}


	/**
	 * TMssqlRaiserror differs from TMssqlThrow.
	 */
	public void preVisit(TMssqlRaiserror stmt) {

	}

	public void postVisit(TMssqlRaiserror stmt) {

	}


	/**
	 * TMssqlLabel has a void preVisit, while TMssqlGoTo, next, returns boolean.
	 */
	public void preVisit(TMssqlLabel stmt) {

	}

	public void postVisit(TMssqlLabel stmt) {

	}


	/**
	 * Returns true, the same as the other boolean hooks.
	 */
	public boolean preVisit(TMssqlGoTo stmt) {
		return true;
	}

	public void postVisit(TMssqlGoTo stmt) {

	}

	/**
	 * TMssqlRevert comes from stmt.mssql.
	 */
	public void preVisit(TMssqlRevert stmt) {

	}

	public void postVisit(TMssqlRevert stmt) {

	}


	/**
	 * Returns true. This is the last of the seven boolean preVisit overloads.
	 */
	public boolean preVisit(TMssqlEndConversation stmt) {
		return true;
	}

	public void postVisit(TMssqlEndConversation stmt) {

	}


	/**
	 * TMssqlBeginDialog and TMssqlSendOnConversation have void hooks.
	 */
	public void preVisit(TMssqlBeginDialog stmt) {

	}

	public void postVisit(TMssqlBeginDialog stmt) {

	}


	public void preVisit(TMssqlSendOnConversation stmt) {

	}

	public void postVisit(TMssqlSendOnConversation stmt) {

	}


	/**
	 * TMssqlStmtStub is separate from TDb2StmtStub, TMySQLStmtStub and TTeradataStmtStub.
	 */
	public void preVisit(TMssqlStmtStub stmt){

	}

	public void postVisit(TMssqlStmtStub stmt) {

	}

	/**
	 * The mixed tabs and spaces in this pair do not affect the methods.
	 */
	public void preVisit(TIntervalExpression node){

    }

    public void postVisit(TIntervalExpression node) {

    }

	/**
	 * TQualifyClause resolves to this package.
	 */
	public void preVisit(TQualifyClause node){

	}

	public void postVisit(TQualifyClause node) {

	}

	/**
	 * TCreateMaterializedSqlStatement comes from the general stmt package.
	 */
	public void preVisit(TCreateMaterializedSqlStatement node){

	}

	public void postVisit(TCreateMaterializedSqlStatement node) {

	}

    /**
     * TLimitClause is separate from TFetchFirstClause and TOffsetClause.
     */
    public void preVisit(TLimitClause node){

    }

    public void postVisit(TLimitClause node){

    }	

	/**
	 * TMySQLDeclare, TMySQLCreateFunction, TMySQLCreateProcedure and TMySQLCreateTrigger each have
	 * their own pair.
	 */
	public void preVisit(TMySQLDeclare stmt){

	}

	public void postVisit(TMySQLDeclare stmt) {

	}


	public void preVisit(TMySQLCreateFunction stmt){

	}

	public void postVisit(TMySQLCreateFunction stmt) {

	}



	public void preVisit(TMySQLCreateProcedure stmt){

	}

	public void postVisit(TMySQLCreateProcedure stmt) {

	}


	public void preVisit(TMySQLCreateTrigger stmt){

	}

	public void postVisit(TMySQLCreateTrigger stmt){

	}	

	/**
	 * TValueRowItem, TValueRowItemList and TValueClause are separate types.
	 */
	public void preVisit(TValueRowItem node){

	}

	public void postVisit(TValueRowItem node){

	}


	public void preVisit(TValueRowItemList node){

	}

	public void postVisit(TValueRowItemList node){

	}

	public void preVisit(TValueClause node){

	}

	public void postVisit(TValueClause node){

	}	


	/**
	 * TDb2StmtStub and TMySQLStmtStub each have their own pair.
	 */
	public void preVisit(TDb2StmtStub node){

	}

	public void postVisit(TDb2StmtStub node){

	}

	public void preVisit(TMySQLStmtStub node){

	}

	public void postVisit(TMySQLStmtStub node){

	}

	/**
	 * TTrimArgument resolves to this package.
	 */
	public void preVisit(TTrimArgument node){

	}

	public void postVisit(TTrimArgument node){

	}


	/**
	 * TLockingClause and TLockingClauseList are element and list types.
	 */
	public void preVisit(TLockingClause node){

	}

	public void postVisit(TLockingClause node){

	}


	public void preVisit(TLockingClauseList node){

	}

	public void postVisit(TLockingClauseList node){

	}	

	/**
	 * TParameterDeclaration and TParameterDeclarationList are element and list types.
	 */
	public void preVisit(TParameterDeclaration node){

	}

	public void postVisit(TParameterDeclaration node){

	}	

	public void preVisit(TParameterDeclarationList node){

	}

	public void postVisit(TParameterDeclarationList node){

	}	

	/**
	 * TViewAliasClause, TViewAliasItem and TViewAliasItemList are separate types.
	 */
	public void preVisit(TViewAliasClause node){

	}

	public void postVisit(TViewAliasClause node){

	}	

	public void preVisit(TViewAliasItem node){

	}

	public void postVisit(TViewAliasItem node){

	}	

	public void preVisit(TViewAliasItemList node){

	}

	public void postVisit(TViewAliasItemList node){

	}	

	/**
	 * TPTNodeList differs from TParseTreeNodeList. Each has its own pair.
	 */
	public void preVisit(TPTNodeList node){

	}

	public void postVisit(TPTNodeList node){

	}	





	/**
	 * TMdxSelect comes from stmt.mdx. The node types that follow come from nodes.mdx.
	 */
	public void preVisit(TMdxSelect node){

	}

	public void postVisit(TMdxSelect node){

	}

	public void preVisit(TMdxAxisNode node){

	}

	public void postVisit(TMdxAxisNode node){

	}

	public void preVisit(TMdxExpNode node){

	}

	public void postVisit(TMdxExpNode node){

	}

	public void preVisit(TMdxBinOpNode node){

	}

	public void postVisit(TMdxBinOpNode node){

	}


	public void preVisit(TMdxCalcPropNode node){

	}

	public void postVisit(TMdxCalcPropNode node){

	}


	public void preVisit(TMdxCaseNode node){

	}

	public void postVisit(TMdxCaseNode node){

	}


	public void preVisit(TMdxEmptyNode node){

	}

	public void postVisit(TMdxEmptyNode node){

	}


	public void preVisit(TMdxFloatConstNode node){

	}

	public void postVisit(TMdxFloatConstNode node){

	}


	public void preVisit(TMdxFunctionNode node){

	}

	public void postVisit(TMdxFunctionNode node){

	}


	public void preVisit(TMdxIdentifierNode node){

	}

	public void postVisit(TMdxIdentifierNode node){

	}


	public void preVisit(TMdxIntegerConstNode node){

	}

	public void postVisit(TMdxIntegerConstNode node){

	}


	public void preVisit(TMdxNonEmptyNode node){

	}

	public void postVisit(TMdxNonEmptyNode node){

	}


	public void preVisit(TMdxPropertyNode node){

	}

	public void postVisit(TMdxPropertyNode node){

	}


	public void preVisit(TMdxSetNode node){

	}

	public void postVisit(TMdxSetNode node){

	}


	public void preVisit(TMdxStringConstNode node){

	}

	public void postVisit(TMdxStringConstNode node){

	}


	public void preVisit(TMdxTupleNode node){

	}

	public void postVisit(TMdxTupleNode node){

	}


	public void preVisit(TMdxUnaryOpNode node){

	}

	public void postVisit(TMdxUnaryOpNode node){

	}


	public void preVisit(TMdxWhenNode node){

	}

	public void postVisit(TMdxWhenNode node){

	}


	public void preVisit(TMdxWhereNode node){

	}

	public void postVisit(TMdxWhereNode node){

	}


	public void preVisit(TMdxWithNode node){

	}

	public void postVisit(TMdxWithNode node){

	}

	/**
	 * TMdxCreateMember, TMdxCreateSubCube, TMdxDrillthrough and TMdxCall come from stmt.mdx.
	 */
	public void preVisit(TMdxCreateMember node){

	}

	public void postVisit(TMdxCreateMember node){

	}


	public void preVisit(TMdxCreateSubCube node){

	}

	public void postVisit(TMdxCreateSubCube node){

	}


	public void preVisit(TMdxDrillthrough node){

	}

	public void postVisit(TMdxDrillthrough node){

	}

	public void preVisit(TMdxCall node){

	}

	public void postVisit(TMdxCall node){

	}

	/**
	 * TMdxDimensionNode, TMdxMeasureNode, TMdxGroupNode, TMdxLevelNode and TMdxMemberNode come
	 * from nodes.mdx.
	 */
	public void preVisit(TMdxDimensionNode node){

	}

	public void postVisit(TMdxDimensionNode node){

	}


	public void preVisit(TMdxMeasureNode node){

	}

	public void postVisit(TMdxMeasureNode node){

	}

	public void preVisit(TMdxGroupNode node){

	}

	public void postVisit(TMdxGroupNode node){

	}

	public void preVisit(TMdxLevelNode node){

	}

	public void postVisit(TMdxLevelNode node){

	}



	public void preVisit(TMdxMemberNode node){

	}

	public void postVisit(TMdxMemberNode node){

	}



	public void preVisit(TMdxDimContentNode node){

	}

	public void postVisit(TMdxDimContentNode node){

	}


	public void preVisit(TMdxLevelContentNode node){

	}

	public void postVisit(TMdxLevelContentNode node){

	}


	/**
	 * TMdxCreateSessionCube and TMdxScope come from stmt.mdx.
	 */
	public void preVisit(TMdxCreateSessionCube node){

	}

	public void postVisit(TMdxCreateSessionCube node){

	}


	public void preVisit(TMdxScope node){

	}

	public void postVisit(TMdxScope node){

	}


	/**
	 * TMdxExpression (stmt.mdx) differs from TMdxExpNode (nodes.mdx).
	 */
	public void preVisit(TMdxExpression node){

	}

	public void postVisit(TMdxExpression node){

	}


	/**
	 * TCommentOnSqlStmt differs from TRedshiftComment.
	 */
	public void preVisit(TCommentOnSqlStmt node){

	}

	public void postVisit(TCommentOnSqlStmt node){

	}


	/**
	 * TOracleExecuteProcedure differs from TInformixExecuteProcedure.
	 */
	public void preVisit(TOracleExecuteProcedure node){

	}

	public void postVisit(TOracleExecuteProcedure node){

	}


	/**
	 * TArrayAccess resolves to this package.
	 */
	public void preVisit(TArrayAccess node){

	}

	public void postVisit(TArrayAccess node){

	}


	/**
	 * TGroupingSet, TGroupingSetItem and TRollupCube are separate types.
	 */
	public void preVisit(TGroupingSet node){

	}

	public void postVisit(TGroupingSet node){

	}


	public void preVisit(TGroupingSetItem node){

	}

	public void postVisit(TGroupingSetItem node){

	}

	public void preVisit(TRollupCube node){

	}

	public void postVisit(TRollupCube node){

	}

	/**
	 * TTruncateStatement comes from the general stmt package.
	 */
	public void preVisit(TTruncateStatement node){

	}

	public void postVisit(TTruncateStatement node){

	}

	/**
	 * TAlterSessionStatement comes from the general stmt package.
	 */
	public void preVisit(TAlterSessionStatement node){

	}

	public void postVisit(TAlterSessionStatement node){

	}

	/**
	 * TCreateSynonymStmt and TCreateSequenceStmt are separate types.
	 */
	public void preVisit(TCreateSynonymStmt node){

	}

	public void postVisit(TCreateSynonymStmt node){

	}

	public void preVisit(TCreateSequenceStmt node){

	}

	public void postVisit(TCreateSequenceStmt node){

	}


	/**
	 * TSortBy resolves to this package.
	 */
	public void preVisit(TSortBy node){

	}

	public void postVisit(TSortBy node){

	}

	public void preVisit(TDistributeBy node){

	}

	public void postVisit(TDistributeBy node){

	}

	/**
	 * TPartitionByClause differs from TPartitionClause.
	 */
	public void preVisit(TPartitionByClause node){

	}

	public void postVisit(TPartitionByClause node){

	}

	/**
	 * TTeradataStmtStub comes from stmt.teradata.
	 */
	public void preVisit(TTeradataStmtStub node){

	}

	public void postVisit(TTeradataStmtStub node){

	}

	/**
	 * TTableHint resolves to this package.
	 */
	public void preVisit(TTableHint node){

	}

	public void postVisit(TTableHint node){

	}

	/**
	 * TDeclareVariable and TDeclareVariableList are element and list types.
	 */
	public void preVisit(TDeclareVariable node){

	}

	public void postVisit(TDeclareVariable node){

	}

	public void preVisit(TDeclareVariableList node){

	}

	public void postVisit(TDeclareVariableList node){

	}
	/**
	 * TMssqlSet differs from TMySQLSet, THiveSet, TSetStmt and TDb2SetStmt.
	 */
	public void preVisit(TMssqlSet node){

	}

	public void postVisit(TMssqlSet node){

	}

	/**
	 * TExecutePreparedStatement comes from the general stmt package.
	 */
	public void preVisit(TExecutePreparedStatement node) {

	}

	public void postVisit(TExecutePreparedStatement node) {

	}

	/**
	 * TIndexDefinition comes from nodes.teradata.
	 */
	public void preVisit(TIndexDefinition node) {

	}

	public void postVisit(TIndexDefinition node) {

	}

	/**
	 * TTeradataLockClause differs from TLockingClause.
	 */
	public void preVisit(TTeradataLockClause node) {

	}

	public void postVisit(TTeradataLockClause node) {

	}

	/**
	 * TCollectColumnIndex and TCollectFromOption come from nodes.teradata.
	 */
	public void preVisit(TCollectColumnIndex node) {

	}

	public void postVisit(TCollectColumnIndex node) {

	}

	public void preVisit(TCollectFromOption node) {

		}

	public void postVisit(TCollectFromOption node) {

	}

	/**
	 * TTeradataGive comes from stmt.teradata.
	 */
	public void preVisit(TTeradataGive node) {

		}

	public void postVisit(TTeradataGive node) {

	}	

	/**
	 * TMssqlThrow comes from stmt.mssql. The uneven brace indentation has no effect.
	 */
	public void preVisit(TMssqlThrow node) {

			}

		public void postVisit(TMssqlThrow node) {

		}	

	/**
	 * TColumnAttributes resolves to this package. This last pair, like the others, does nothing
	 * until a subclass overrides it.
	 */
	public void preVisit(TColumnAttributes node) {

			}

		public void postVisit(TColumnAttributes node) {

		}															


}

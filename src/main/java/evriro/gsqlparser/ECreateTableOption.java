/*
 * Lists the options a CREATE TABLE or similar create statement may carry, each prefixed eto. They
 * cover clustering, stage and file formats, partitioning, distribution, organization, refresh
 * modes, tablespace, copy and data settings. etoUnknown comes first.
 */
package evriro.gsqlparser;

public enum ECreateTableOption
{
	/**
	 * Ordinals follow this order, starting with etoUnknown at 0. Opposite forms of one clause,
	 * such as etoWithData and etoWithoutData or etoOids and etoWithoutOids, are separate constants
	 * rather than one option with a flag.
	 */
	etoUnknown  
	, etoClusterBy  
	, etoStageFileFormat  
	, etoStageCopyOptions  
	, etoDateRetentionTimeInDays  
	, etoChangeTracking
	, etoDefaultDDLCollation
	, etoCopyGrants
	, etoComment       
	, etoWithLocation 
	, etoFileFormat
	, etoRefreshOnCreate
	, etoAutoRefresh
	, etoAWSSnsTopic
	, etoPattern
	, etoIntegration
	, etoPartitionBy
	, etoCopyOptions
	, etoStorageIntegration
	, etoCredentials
	, etoEncryption
	, etoStageURL
	, etoHeader
	, etoFiles
	, etoValidation
	, etoWithPartitionColumns
	, etoBigQueryExternal
	
	, etoDistributeOn
	, etoOrganizeOn
	, etoWithTag
	, etoWithRowAccess
	, etoEncoding
	, etoTargetLag
	, etoWarehouse
	, etoBigQueryDefaultCollate
	, etoRefreshModeAuto
	, etoRefreshModeFull
	, etoRefreshModeIncreamental
	, etoInitializeOnCreate
	, etoMaxDataExtension
	, etoWithMaskingPolicy
	, etoPartitioningKey

	, etoReplicated
	, etoOrganizeBy
	, etoDataCapture
	, etoInTablespace
	, etoOptions
	, etoNotLoggedInitially
	, etoDistributeBy
	, etoInherits
	, etoReloptions
	, etoOnCommit
	, etoTablespace
	
	, etoLogErrors
	, etoWithoutOids
	, etoOids
	, etoPartitionSpec
	
	, etoWithData
	, etoWithoutData

	, etoDistributeByHash
	, etoOrganizeByKeySequence
	, etoOrganizeByDimensions
	
	, etoOverwrite
	, etoDetailedOutput
	
	, etoMaxFileSize
	
}

/*
 * Lists the actions an ALTER VIEW statement can take, from renames and property changes to
 * clustering, privileges, suspend and resume, with unknown first.
 */
package evriro.gsqlparser;

public enum EAlterViewOption
{
	unknown,
	setTableProperties,
	unsetTableProperties,
	rename,
	addPartitionSpecs,
	dropPartitionSpecs,
	asSelect,
	compile,
	ownerTo,
	setSchema,
	materializePrivileges,
	excludePrivileges,
	includePrivileges ,
	setComment,
	setSecure,
	unsetComment,
	unsetSecure,
	clusterBy,
	dropClusteringKey
	
	, suspendRecluster 
	, resumeRecluster 
	, suspend
	, resume

	;
}

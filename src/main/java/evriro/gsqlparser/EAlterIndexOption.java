/*
 * Lists the actions an ALTER INDEX statement can take, with unknown first.
 */
package evriro.gsqlparser;

public enum EAlterIndexOption
{
	unknown,
	toCluster,
	toNotCluster,
	rebuild,
	setProperties,
	disable,
	reorganize,
	resume,
	pause,
	abort,
	rename
	;
}

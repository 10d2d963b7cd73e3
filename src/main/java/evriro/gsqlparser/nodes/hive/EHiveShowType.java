/*
 * Eight kinds of SHOW target, each constant prefixed with st.
 */
package evriro.gsqlparser.nodes.hive;

public enum EHiveShowType {
    stColumns,
    stCreateTable,
    stFunctions,
    stIndexes,
    stLocks,
    stPartitions,
    stTableProperties,
    stTableStatus
}

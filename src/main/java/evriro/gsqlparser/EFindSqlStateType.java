package evriro.gsqlparser;

/**
 * What a Teradata statement start was found to be: a command of one of the utilities, or plain
 * SQL (stnormal).
 */
public enum EFindSqlStateType {
    stBTEQCmd,
    stFastExportCmd,
    stFastLoadCmd,
    stMultiLoadCmd,
    /**
     * Sorted last. Every other constant names a utility's command.
     */
    stnormal
}

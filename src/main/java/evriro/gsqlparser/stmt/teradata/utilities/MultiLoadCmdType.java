package evriro.gsqlparser.stmt.teradata.utilities;

/**
 * MultiLoad commands, by their leading words (after the '.').
 */
public enum MultiLoadCmdType {
    ACCEPT,
    BEGIN_MLOAD,
    BEGIN_IMPORT,
    BEGIN_DELETE,
    DATEFORM,
    DISPLAY,
    /**
     * This matches the two words "DML LABEL". Text spelled ".DML_LABEL" finds nothing, because the
     * name is compared with '_' read as a space.
     */
    DML_LABEL,
    ELSE,
    END_MLOAD,
    ENDIF,
    FIELD,
    FILLER,
    IF,
    IMPORT,
    LAYOUT,
    LOGOFF,
    LOGON,
    LOGTABLE,
    PAUSE_ACQUISITION,
    ROUTE_MESSAGES,
    RUN_FILE,
    SET,
    SYSTEM,
    TABLE;

    /** The MultiLoad command that text names, such as ". BEGIN MLOAD"; null if none. */
    public static MultiLoadCmdType searchMultiLoadCmd(String text) {
        return TeradataUtilityType.searchCmd(MultiLoadCmdType.class, text, true);
    }
}

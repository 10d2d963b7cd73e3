package evriro.gsqlparser.stmt.teradata.utilities;

/**
 * FastExport commands, by their leading words (after the '.').
 */
public enum FastExportCmdType {
    ACCEPT,
    BEGIN_EXPORT,
    DATEFORM,
    DISPLAY,
    ELSE,
    END_EXPORT,
    ENDIF,
    EXPORT,
    FIELD,
    FILLER,
    IF,
    IMPORT,
    LAYOUT,
    LOGOFF,
    LOGON,
    LOGTABLE,
    ROUTE_MESSAGES,
    RUN_FILE,
    SET,
    SYSTEM;

    /** The FastExport command that text names, such as ". BEGIN EXPORT"; null if none. */
    public static FastExportCmdType searchFastExportCmd(String text) {
        // Text without a leading '.' never matches. ". begin   export" still finds BEGIN_EXPORT
        // once it is upper-cased and its spaces are collapsed.
        return TeradataUtilityType.searchCmd(FastExportCmdType.class, text, true);
    }
}

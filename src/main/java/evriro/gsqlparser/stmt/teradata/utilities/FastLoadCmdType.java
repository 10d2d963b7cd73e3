package evriro.gsqlparser.stmt.teradata.utilities;

/**
 * FastLoad commands. They need no leading '.', so words that also start SQL statements (HELP,
 * SHOW, SET) are listed only in their longer FastLoad forms.
 */
public enum FastLoadCmdType {
    AXSMOD,
    BEGIN_LOADING,
    CLEAR,
    DATEFORM,
    DEFINE,
    END_LOADING,
    ERRLIMIT,
    HELP_TABLE,
    LOGDATA,
    LOGMECH,
    LOGOFF,
    LOGON,
    NOTIFY,
    OS,
    QUIT,
    RECORD,
    RUN,
    SESSIONS,
    SET_RECORD,
    SET_SESSION_CHARSET,
    SHOW_VERSIONS,
    SLEEP,
    TENACITY;

    /** The FastLoad command that text names, such as "BEGIN LOADING"; null if none. */
    public static FastLoadCmdType searchFastLoadCmd(String text) {
        // The false flag makes the dot optional, so "LOGON" and ". LOGON" both find LOGON. "HELP"
        // alone finds nothing, because only HELP_TABLE is listed.
        return TeradataUtilityType.searchCmd(FastLoadCmdType.class, text, false);
    }
}

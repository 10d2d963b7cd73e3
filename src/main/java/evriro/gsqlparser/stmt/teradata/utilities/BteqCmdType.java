package evriro.gsqlparser.stmt.teradata.utilities;

import evriro.gsqlparser.EBTEQCmdType;

/**
 * Lookup of BTEQ commands, whose kinds are listed in EBTEQCmdType.
 */
public final class BteqCmdType {

    private BteqCmdType() {
    }

    /** The BTEQ command that text names, such as ". LOGON" or ".SET WIDTH"; null if none. */
    public static EBTEQCmdType searchBteqCmd(String text) {
        // The true flag means only text that starts with '.' can match; other text gives null.
        return TeradataUtilityType.searchCmd(EBTEQCmdType.class, text, true);
    }
}

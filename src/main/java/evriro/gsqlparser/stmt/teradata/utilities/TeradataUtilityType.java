package evriro.gsqlparser.stmt.teradata.utilities;

import java.util.Locale;

/**
 * Teradata client utility whose commands a script holds.
 */
public enum TeradataUtilityType {
    BTEQ,
    MULTILOAD,
    FASTEXPORT,
    FASTLOAD;

    /**
     * Finds the command of cmdType named by text, such as ". LOGON" or "BEGIN LOADING"; null if
     * none. A constant stands for the words of its name, '_' read as a space; constants with
     * lower-case names are not commands. Commands of dot-led utilities must start with '.'.
     */
    static <E extends Enum<E>> E searchCmd(Class<E> cmdType, String text, boolean dotRequired) {
        // text must not be null. Locale.ENGLISH keeps upper-casing the same under every default
        // locale.
        String s = text.trim().toUpperCase(Locale.ENGLISH);
        if (s.startsWith(".")) {
            // Whitespace after the dot is allowed, so ". LOGON" and ".LOGON" both leave "LOGON".
            s = s.substring(1).trim();
        } else if (dotRequired) {
            return null;
        }
        // Runs of spaces, tabs or line breaks become one space, to match the single spaces in the
        // names.
        s = s.replaceAll("\\s+", " ");
        for (E cmd : cmdType.getEnumConstants()) {
            String name = cmd.name();
            if (name.equals(name.toUpperCase(Locale.ENGLISH)) && name.replace('_', ' ').equals(s)) {
                return cmd;
            }
        }
        return null;
    }
}

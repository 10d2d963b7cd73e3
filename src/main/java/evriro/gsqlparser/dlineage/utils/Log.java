package evriro.gsqlparser.dlineage.utils;

/**
 * Console messages of the command line. Both go to stderr, so stdout holds only the JSON; quiet
 * silences info but never error.
 */
public class Log {
    public static boolean quiet = false;

    public static void error(String message) {
        System.err.println(message);
    }

    public static void info(String message) {
        if (!quiet) {
            System.err.println(message);
        }
    }
}

/*
 * Holds one log entry (message, token position, parse tree node, timestamp and a single-bit level)
 * and formats it. Static members keep a process-wide bit mask, REPORT_LEVEL, that selects which
 * levels are reported, and a flag that cuts the output down to the bare message.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.nodes.TParseTreeNode;

import java.text.SimpleDateFormat;

public class TLog {
    public static final SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    protected String message = null;
    protected long line;
    protected long column;
    protected TParseTreeNode node;
    protected String timestamp;
    //default output level
    protected int type = INFO;

    public static final int OUTPUT_ATTRIBUTES_MAX = 20;

    //Log Level
    public static final int ERROR = 0x01;
    public static final int WARNING = 0x1 << 1;

    public static final int DEBUG = 0x1 << 2;
    public static final int INFO = 0x1 << 3;

    public static final int INTERPRETER_ERROR = 0x1 << 4;
    public static final int INTERPRETER_WARNING = 0x1 << 5;
    public static final int INTERPRETER_DEBUG = 0x1 << 6;
    public static final int INTERPRETER_INFO = 0x1 << 7;
    public static final int INTERPRETER_MSG = 0x1 << 8;

    /**
     * Bit mask of reported levels, starting with all nine level bits set; the enable and disable
     * methods replace the whole mask instead of adding bits.
     */
    public static int REPORT_LEVEL = ERROR | WARNING | DEBUG | INFO |INTERPRETER_ERROR | INTERPRETER_WARNING | INTERPRETER_DEBUG | INTERPRETER_INFO |INTERPRETER_MSG;

    public static void disableLog() {
        REPORT_LEVEL = 0;
    }

    public static void enableAllLevelLog() {
        REPORT_LEVEL = ERROR | WARNING | DEBUG | INFO |INTERPRETER_ERROR | INTERPRETER_WARNING | INTERPRETER_DEBUG | INTERPRETER_INFO |INTERPRETER_MSG;
    }

    public static void enableInterpreterLogOnly() {
        REPORT_LEVEL =   INTERPRETER_ERROR | INTERPRETER_WARNING | INTERPRETER_DEBUG | INTERPRETER_INFO |INTERPRETER_MSG;
    }

    public static void enableResolverLog() {
        REPORT_LEVEL = ERROR | WARNING |DEBUG | INFO;
    }

    private String[] typeStr = {"ERROR", "WARNING", "DEBUG", "INFO", "INTERPRETER_ERROR", "INTERPRETER_WARNING","INTERPRETER_DEBUG", "INTERPRETER_INFO","INTERPRETER_MSG"};


    /**
     * True when any bit of the argument is in REPORT_LEVEL, so ERROR | INTERPRETER_ERROR passes if
     * either is on; after enableResolverLog, isEnabled(INTERPRETER_MSG) is false.
     */
    public static boolean isEnabled(int reportLevel) {
        return (reportLevel & REPORT_LEVEL) != 0;
    }

    private static boolean outputSimpleMode = false;

    public static void setOutputSimpleMode(boolean pShowMessageOnly) {
        outputSimpleMode = pShowMessageOnly;
    }

    public static boolean isOutputSimpleMode() {
        return outputSimpleMode;
    }

    public static void clearLogs() {
        TBaseType.logs.clear();
    }

    @Override
    public String toString() {
        // The level's bit position indexes typeStr, whose order matches the constants: INFO, 1 <<
        // 3, gives 3 and prints "INFO".
        int typeIndex = (int) ((Math.log(type) / Math.log(2)));

        if (outputSimpleMode) {
            return message;
        }

        String retMsg = "[" + timestamp + " " + typeStr[typeIndex] + "] " + message;

        // A line of -1 marks an entry with no token position, so no location suffix is added.
        if (line != -1) {
            retMsg += " [Triggered by token at: (" + line + ":" + column + ")]";
        }
        return retMsg;
    }

}

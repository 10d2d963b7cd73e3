/*
 * Enum with a single constant, doFormatted, and nothing else.
 */
package evriro.gsqlparser.nodes.hive;

public enum EHiveDescOption {
    doFormatted
}

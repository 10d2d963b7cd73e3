/*
 * Three file-format kinds, plain constants without fields or methods.
 */
package evriro.gsqlparser;

public enum EFileFormat {
    sffFILEFORMAT_GENERIC,
    sffSTORAGEHANDLER,
    sffTABLEFILEFORMAT
}

package evriro.gsqlparser.dlineage.dataflow.model;

/**
 * Finer kind of a lineage table; the xml model stores the constant's name.
 */
public enum SubType {
    dblink,
    temp_table
}

package evriro.gsqlparser.dlineage.dataflow.model.xml;

/**
 * A table that a column may belong to when its owner cannot be told for sure.
 */
public class candidateTable {
}
